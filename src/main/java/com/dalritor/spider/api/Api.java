/*
 * Builds the JSON request bodies for the app's server calls, one public method per call, each
 * returning the body as text. A typical builder fills a new map with its arguments under the
 * server's key names. Where a call expects them, it adds values from UtilFileDB: the login uid,
 * the login name, the real name or the stored rhtchannelid setting. It then serializes the map
 * with fastjson, parses it back into a JSONObject and serializes it again. Password fields in the
 * account builders carry UtilFileDB.MD5 output in upper case. The builders share no state, so they
 * can be called in any order, and the only field is the Context taken by the one-argument
 * constructor.
 */
package com.dalritor.spider.api;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalritor.spider.base.BaseApi;
import com.dalritor.spider.tool.UtilFileDB;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 城市管家中心接口信息
 */
public class Api extends BaseApi {
    /**
     * Set only by the one-argument constructor. It stays null when the no-argument constructor is
     * used, so any new code that reads it must cope with null or require the other constructor.
     */
    private Context context;

    public Api(Context context) {
        this.context = context;
    }

    /**
     * Leaves context null. None of the builders in this class read it, so both constructors give
     * the same request bodies.
     */
    public Api() {
    }


    //获取验证码
    public String showHttpParamsCode(String phone, String type) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("phone", phone);
        mMap.put("type", type);
        // Serializing the map, parsing that text into a JSONObject and serializing again yields
        // the same key/value pairs as the first pass. For example, phone "138" and type "1" give
        // {"phone":"138","type":"1"}. Key order follows the hash map, not insertion order, so
        // nothing may rely on it. A null argument drops its key from the output, because fastjson
        // skips null map values by default. Every builder below except produceOrder ends with this
        // same round trip.
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //验证码验证
    public String showHttpParamsVerificationCode(String userPhone, String vCode) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("userPhone", userPhone);
        mMap.put("vCode", vCode);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //上传多参数
    public String showHttpParamsCodeWidthId(Map<String, String> map) {
        // Writes into the caller's map, so the map must be mutable and non-null, and the caller
        // sees the added keys afterwards. Both spellings, userid and userId, get the same
        // UtilFileDB.LOGINUID() value and overwrite anything the caller had put under them.
        map.put("userid", UtilFileDB.LOGINUID());
        map.put("userId", UtilFileDB.LOGINUID());
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(map));
        // Logs the finished body at info level under the tag aaaa before returning it.
        Log.i("aaaa", jsonObject.toJSONString());
        return jsonObject.toJSONString();
    }

    //用户登录
    public String showHttpUserLogin(String userPhone, String password, String clientId) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("userPhone", userPhone);
        // The password is not sent as given: UtilFileDB.MD5 output is upper-cased and stored under
        // userPassword. The register, pay-password and login-password builders below apply the
        // same transform, so changing it here alone would make these requests disagree.
        mMap.put("userPassword", UtilFileDB.MD5(password).toUpperCase());
        mMap.put("regId", clientId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //用户微信登陆
    public String showHttpWeiXinUserLogin(Map<String, String> wechatMap, String clientId) {
        Map<String, String> mMap = new HashMap<>();
        // Renames the WeChat profile keys to the server's names: name becomes nickname and iconurl
        // becomes headimgurl. openid, province, city, country and unionid pass through under their
        // own names, and a missing key is simply left out.
        mMap.put("openid", wechatMap.get("openid"));
        mMap.put("nickname", wechatMap.get("name"));
        mMap.put("province", wechatMap.get("province"));
        // gender must be present in wechatMap, because equals is called on the value looked up. A
        // missing key throws NullPointerException before anything is sent. 女 maps to sex "2" and
        // any other value maps to "1".
        if (wechatMap.get("gender").equals("女")) {
            mMap.put("sex", "2");
        } else {
            mMap.put("sex", "1");
        }
        mMap.put("city", wechatMap.get("city"));
        mMap.put("country", wechatMap.get("country"));
        mMap.put("headimgurl", wechatMap.get("iconurl"));
        // privilege is always sent, as an empty string rather than an absent key.
        mMap.put("privilege", "");
        mMap.put("unionid", wechatMap.get("unionid"));
        mMap.put("regId", clientId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //微信修改绑定手机号
    public String showHttpWeiXinUserRegister(String phone, String vCode, String unionid, String clientId) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("phone", phone);
        mMap.put("vCode", vCode);
        mMap.put("unionid", unionid);
        // clientId goes under regId, as in the login and register builders.
        mMap.put("regId", clientId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }


    //用户注册
    public String showHttpUserRegister(String userPhone, String password, Map<String, String> locationMap, String vCode, String clientId) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("userPhone", userPhone);
        // Registration sends the hashed password under onePassword, while login uses userPassword.
        // Both keys get the same MD5-then-upper-case value.
        mMap.put("onePassword", UtilFileDB.MD5(password).toUpperCase());
        // locationMap must be non-null. A missing province or city gives null, and that key then
        // drops out of the body.
        mMap.put("province", locationMap.get("province"));
        mMap.put("city", locationMap.get("city"));
        // inviteId is fixed at "0".
        mMap.put("inviteId", "0");
        // registerChannel and registerImei both read the stored key rhtchannelid, so the two
        // always carry the same value. getVersion reads the same key for channId.
        mMap.put("registerChannel", UtilFileDB.SELECTSHAREDDATA("rhtchannelid"));
        mMap.put("registerImei", UtilFileDB.SELECTSHAREDDATA("rhtchannelid"));
        mMap.put("vCode", vCode);
        mMap.put("regId", clientId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //添加地址
    public String showHttpInsertAddress(String realName, String phone, String provide, String city, String country, String detailed, String isDefault) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("realName", realName);
        mMap.put("phone", phone);
        // The province argument is sent under the key provide, detailed under street and isDefault
        // under is_default.
        mMap.put("provide", provide);
        mMap.put("city", city);
        mMap.put("country", country);
        mMap.put("street", detailed);
        mMap.put("is_default", isDefault);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        // Logs the address body under the tag aaa before returning it.
        Log.i("aaa", jsonObject.toJSONString());
        return jsonObject.toJSONString();
    }

    //修改地址
    public String showHttpUpdateAddress(String addressId, String realName, String phone, String provide, String city, String country, String detailed, String isDefault) {
        Map<String, String> mMap = new HashMap<>();
        // Sends the same fields as showHttpInsertAddress plus the id and delAddress "1".
        // showHttpDeleteAddress sends only the id with delAddress "0".
        mMap.put("id", addressId);
        mMap.put("realName", realName);
        mMap.put("phone", phone);
        mMap.put("provide", provide);
        mMap.put("city", city);
        mMap.put("country", country);
        mMap.put("street", detailed);
        mMap.put("is_default", isDefault);
        mMap.put("delAddress", "1");
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        Log.i("aaa", jsonObject.toJSONString());
        return jsonObject.toJSONString();
    }

    //删除地址
    public String showHttpDeleteAddress(String addressId) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("id", addressId);
        // Only the id and the flag are sent; none of the address fields are needed here.
        mMap.put("delAddress", "0");
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //收藏列表
    public String showHttpCollectionUserList() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("userId", UtilFileDB.LOGINUID());
        // Combines the login uid with type fixed at "1".
        mMap.put("type", "1");
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //店铺收藏列表
    public String showHttpCollectionUserListContent(String shopId) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("userId", UtilFileDB.LOGINUID());
        mMap.put("storeId", shopId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //取消店铺收藏
    public String showHttpCollectionUserUnBindContent(String storeIds) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("userId", UtilFileDB.LOGINUID());
        // storeIds goes through unchanged under the singular key storeId, with type fixed at "1".
        // Any joining of several ids has to be done before this call.
        mMap.put("storeId", storeIds);
        mMap.put("type","1");
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //查询用户信息
    public String showHttpUserContent() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("userId", UtilFileDB.LOGINUID());
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //查询蜘蛛能量
    public String showHttpUserSpiderEnery(String searchType) {
        Map<String, String> mMap = new HashMap<>();
        // searchType is sent under spider, and paging is fixed to page 1 with 20 rows.
        // showHttpUserEnergy sends the same key but takes the page from the caller.
        mMap.put("spider", searchType);
        mMap.put("pageIndex", "1");
        mMap.put("pageSize", "20");
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //设置支付密码 必传参数one_password
    public String showHttpTransactionPwdParameters(String oneTransactionPwd) {
        Map<String, String> mMap = new HashMap<>();
        // Only the hashed value is sent, under one_password; the raw input never enters the body.
        mMap.put("one_password", UtilFileDB.MD5(oneTransactionPwd).toUpperCase());
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }


    //修改设置支付密码 必传参数oldPassword newPassword vCode userPhone
    public String showHttpTransactionPwdUpdate(String oldTransactionPwd, String newTransactionPwd, String vCode, String userPhone) {
        Map<String, String> mMap = new HashMap<>();
        // Old and new pay passwords get the same MD5-then-upper-case transform. vCode and
        // userPhone pass through as given.
        mMap.put("oldPassword", UtilFileDB.MD5(oldTransactionPwd).toUpperCase());
        mMap.put("newPassword", UtilFileDB.MD5(newTransactionPwd).toUpperCase());
        mMap.put("vCode", vCode);
        mMap.put("userPhone", userPhone);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //忘记支付密码 必传参数newPassword vCode userPhone
    public String showHttpForGotTransactionPwd(String newTransactionPwd, String vCode, String userPhone) {
        Map<String, String> mMap = new HashMap<>();
        // The forgot-password variant omits the old password. It hashes only the new one and sends
        // the verification code and phone with it.
        mMap.put("newPassword", UtilFileDB.MD5(newTransactionPwd).toUpperCase());
        mMap.put("vCode", vCode);
        mMap.put("userPhone", userPhone);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //修改登录密码 必传参数oldPassWord newPassWord
    public String showHttpUserUpdatePwd(String oldPassWord, String newPassWord) {
        Map<String, String> mMap = new HashMap<>();
        // The keys here are oldPassWord and newPassWord with a capital W, unlike the oldPassword
        // and newPassword of the pay-password builder. Keep each spelling as it is when editing.
        mMap.put("oldPassWord", UtilFileDB.MD5(oldPassWord).toUpperCase());
        mMap.put("newPassWord", UtilFileDB.MD5(newPassWord).toUpperCase());
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //忘记登陆密码 必传参数loginName password
    public String showHttpUserForgetLoginPwd(String loginName, String password) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("loginName", loginName);
        // loginName is sent as given, while the new password goes through the usual
        // MD5-then-upper-case transform.
        mMap.put("password", UtilFileDB.MD5(password).toUpperCase());
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //查询spider详情标签
    public String showHttpSearchLabel(String spiderId) {
        Map<String, String> mMap = new HashMap<>();
        // spiderId is sent under the key type.
        mMap.put("type", spiderId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //获取协议模板
    public String showHttpUserqueryContractTemplate(String modul) {
        Map<String, String> mMap = new HashMap<>();
        // modul is sent under its own name and is the only key in the body.
        mMap.put("modul", modul);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //查询消息
    public String showHttpUserMessageData(int pagenum, String userType, String type) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("userId", UtilFileDB.LOGINUID());
        // pagenum becomes text by string concatenation, so 3 becomes "3". userType and type come
        // from the caller.
        mMap.put("pageIndex", "" + pagenum);
        mMap.put("userType", userType);
        mMap.put("type", type);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //标记为已读
    public String showHttpUserMessageStatus(String id) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("userId", UtilFileDB.LOGINUID());
        mMap.put("id", id);
        // userType is fixed at "1" here, whereas showHttpUserMessageData takes it from the caller.
        mMap.put("userType", "1");
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //删除消息
    public String showHttpUserMessageDelete(String ids) {
        Map<String, String> mMap = new HashMap<>();
        // ids is sent as one string, together with type "1" and the login uid.
        mMap.put("ids", ids);
        mMap.put("type", "1");
        mMap.put("userId", UtilFileDB.LOGINUID());
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        Log.i("aaa", jsonObject.toJSONString());
        return jsonObject.toJSONString();
    }

    //用户能量列表
    public String showHttpUserEnergy(String usage, int pageIndex) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("spider", usage);
        // pageIndex is the caller's page number turned into text, and the page size is fixed at 50
        // rather than the 20 used elsewhere.
        mMap.put("pageIndex", "" + pageIndex);
        mMap.put("pageSize", "50");
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //分享
    public String showHttpMineShare(String type) {
        Map<String, String> mMap = new HashMap<>();
        // type is the only key in this body.
        mMap.put("type", type);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //认证实名
    public String showHttpAuthenticRealName(Map<String, String> realMap) {
        Map<String, String> mMap = new HashMap<>();
        // Copies eight keys from realMap under their same names and adds userId from UtilFileDB.
        // realMap must be non-null, and any absent key becomes null and is left out of the JSON.
        mMap.put("username", realMap.get("username"));
        mMap.put("idCarNum", realMap.get("idCarNum"));
        mMap.put("userId", UtilFileDB.LOGINUID());
        mMap.put("userSex", realMap.get("userSex"));
        mMap.put("limitDate", realMap.get("limitDate"));
        mMap.put("borthDay", realMap.get("borthDay"));
        mMap.put("userCountry", realMap.get("userCountry"));
        mMap.put("userNational", realMap.get("userNational"));
        mMap.put("idAddr", realMap.get("idAddr"));
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //认证邮箱
    public String showHttpAuthenticEmail(String email) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("userId", UtilFileDB.LOGINUID());
        // The email is paired with the login uid; nothing else is added.
        mMap.put("email", email);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //获取绑定银行卡验证码
    public String showHttpAuthenticBankCardCode(String userName, String idCardNumber, String cardNo, String phone) {
        Map<String, String> mMap = new HashMap<>();
        // Requests the bank-card code with the login uid and the four card-holder fields as given.
        // The binding call later repeats these same four fields.
        mMap.put("userId", UtilFileDB.LOGINUID());
        mMap.put("userName", userName);
        mMap.put("idCardNumber", idCardNumber);
        mMap.put("cardNo", cardNo);
        mMap.put("phone", phone);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //绑定银行卡
    public String showHttpAuthenticBankCardBinding(String userName, String idCardNumber, String cardNo, String phone, String requestNo, String vocde, String bankCode, String payChannel) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("userId", UtilFileDB.LOGINUID());
        mMap.put("userName", userName);
        mMap.put("idCardNumber", idCardNumber);
        mMap.put("cardNo", cardNo);
        mMap.put("phone", phone);
        // Adds requestNo, the code under the key vocde, payChannel and bankCode to the fields of
        // showHttpAuthenticBankCardCode.
        mMap.put("requestNo", requestNo);
        mMap.put("vocde", vocde);
        mMap.put("payChannel", payChannel);
        mMap.put("bankCode", bankCode);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    //查询更新
    public String getVersion(String version) {
        Map<String, String> mMap = new HashMap<>();
        // channId reads the same stored rhtchannelid value as registration, and appType is fixed
        // at "20". The caller supplies only the version text.
        mMap.put("channId", UtilFileDB.SELECTSHAREDDATA("rhtchannelid"));
        mMap.put("appType", "20");
        mMap.put("version", version);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }


    /**
     * 我的购物车
     */
    public String showHttpShopPingcart(int pageIndex) {
        Map<String, String> mMap = new HashMap<>();
        // String.valueOf turns the int page into text. The cart is keyed by phone from
        // UtilFileDB.LOGINNAME(), not by the uid, with a page size of 20.
        mMap.put("pageIndex", String.valueOf(pageIndex));
        mMap.put("pageSize", "20");
        mMap.put("phone", UtilFileDB.LOGINNAME());
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /**
     * 我的购物车 商品增加购物车或者减少购物车
     */
    public String showHttpShopPingCartNum(int id, int num, int itemType) {
        Map<String, String> mMap = new HashMap<>();
        // id is sent under the key itmeId, spelled that way. All three ints go as strings, for
        // example id 12, num 2 and itemType 1 give "itmeId":"12","num":"2","itemType":"1".
        mMap.put("itmeId", String.valueOf(id));
        mMap.put("num", String.valueOf(num));
        mMap.put("phone", UtilFileDB.LOGINNAME());
        mMap.put("itemType", String.valueOf(itemType));
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /**
     * 我的购物车 商品删除购物车
     */
    public String showHttpShopPingCartDelete(List<Integer> arrayList) {
        // The map holds Objects so the list serializes as a JSON array; for example, [4,7] gives
        // "itmeIds":[4,7]. A null list drops the key. Both phone and the uid are added.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("itmeIds", arrayList);
        mMap.put("phone", UtilFileDB.LOGINNAME());
        mMap.put("userId", UtilFileDB.LOGINUID());
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /**
     * 商品优惠券列表
     */
    public String showHttpCouponShopPingCart(String shopId) {
        Map<String, String> mMap = new HashMap<>();
        // The shop id goes under storeId and is sent with the login uid.
        mMap.put("storeId", shopId);
        mMap.put("userId", UtilFileDB.LOGINUID());
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /**
     * 商品领取优惠券
     */
    public String showHttpCouponReceiveCart(String couponId, String storeId, String type) {
        Map<String, String> mMap = new HashMap<>();
        // couponId is sent under storeId and storeId under systemOrShopId, with type as given.
        // getOneCoupon builds the same four keys.
        mMap.put("storeId", couponId);
        mMap.put("userId", UtilFileDB.LOGINUID());
        mMap.put("systemOrShopId", storeId);
        mMap.put("type", type);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /**
     * 宠物 -- 宠物服饰列表
     */
    public String showHttpListSpiderClothes(int carRecodeId) {
        Map<String, String> mMap = new HashMap<>();
        // carRecodeId is used as the page index, with the page size fixed at 20.
        mMap.put("pageIndex", String.valueOf(carRecodeId));
        mMap.put("pageSize", "20");
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /**
     * 宠物 -- 宠物装扮
     */
    public String showHttpSpiderPetsStyle(String place, int clothes, int head, int emoji) {
        // The map holds Objects, so the three int ids stay JSON numbers while actionId is the
        // string "0". For example, clothes 3, head 5 and emoji 1 give
        // "clothesId":3,"hatId":5,"emoteId":1,"actionId":"0".
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("userId", UtilFileDB.LOGINUID());
        mMap.put("spiderId", place);
        mMap.put("clothesId", clothes);
        mMap.put("hatId", head);
        mMap.put("emoteId", emoji);
        mMap.put("actionId", "0");
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /**
     * 宠物 -- 宠物购买
     */
    public String showHttpSpiderPurchase(String place, String mClothes, String mHead) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("userId", UtilFileDB.LOGINUID());
        mMap.put("spiderId", place);
        mMap.put("clothesId", mClothes);
        mMap.put("hatId", mHead);
        // Unlike showHttpSpiderPetsStyle, every value here is a string: emoteId is fixed at "2"
        // and actionId at "0".
        mMap.put("emoteId", "2");
        mMap.put("actionId", "0");
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }


    /**
     * Takes no input and always sends build_id "1".
     */
    public String Selectist() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("build_id", "1");
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
    *附近商家
    */
    public String getSpiderShopList(String longitude, String latitude, String buildId, String currentPage, String pageSize) {
        // Pages with currentPage and pageSize. getBuildStoreDetail and getStoreinfoList1 use
        // PageIndex and PageSize with capitals, and others use pageIndex, so copy the key spelling
        // from the builder for the same call.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("longitude", longitude);
        mMap.put("latitude", latitude);
        mMap.put("buildId", buildId);
        mMap.put("currentPage", currentPage);
        mMap.put("pageSize", pageSize);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
        *店铺详情
    */
    public String getSpiderShopDetail(String id) {
        HashMap<String, String> mMap = new HashMap<>();
        // The login uid is sent with the store id, so the same store can give different bodies for
        // different users.
        mMap.put("userId", UtilFileDB.LOGINUID());
        mMap.put("storeId", id);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
  *搜索
*/
    public String serchSpiderStoreGoods(String word, String longitude, String latitude, String pageIndex, String pageSize) {
        HashMap<String, String> mMap = new HashMap<>();
        // word is sent under keys and pageIndex under currentPage, with the position as given.
        mMap.put("keys", word);
        mMap.put("longitude", longitude);
        mMap.put("latitude", latitude);
        mMap.put("currentPage", pageIndex);
        mMap.put("pageSize", pageSize);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
    * *商品详情
    * **/
    public String getStoreSpiderShopDetail(String itemId) {
        HashMap<String, String> mMap = new HashMap<>();
        // itemId is the only key in this body.
        mMap.put("itemId", itemId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
    *  *我的收藏
    **/
    public String getBindingStore(String storeid, String type) {
        HashMap<String, String> mMap = new HashMap<>();
        // Sends the login uid, the store id and the caller's type; the same body shape serves any
        // value of type.
        mMap.put("userId", UtilFileDB.LOGINUID());
        mMap.put("storeId", storeid);
        mMap.put("type", type);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
   *加入购物车
   */
    public String ToCart(String shopId, String itemId, String itemCount, String isOnline, String itemType) {
        HashMap<String, String> mMap = new HashMap<>();
        // phone comes from UtilFileDB.LOGINNAME(), as in the cart builders. Every other value,
        // counts included, is passed through as text.
        mMap.put("phone", UtilFileDB.LOGINNAME());
        mMap.put("shopId", shopId);
        mMap.put("itemId", itemId);
        mMap.put("itemCount", itemCount);
        mMap.put("isOnline", isOnline);
        mMap.put("itemType", itemType);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
    *类型式样
    */
    public String getSKuAllByItemId(String itemId) {
        HashMap<String, String> mMap = new HashMap<>();
        // itemId is sent under spuId.
        mMap.put("spuId", itemId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }



  /*
    *精选商家
    */
    public String getBuildStoreDetail(String buildId,String PageIndex,String PageSize) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("buildId", buildId);
        // Uses PageIndex and PageSize with capital letters; the values pass through as given.
        mMap.put("PageIndex", PageIndex);
        mMap.put("PageSize", PageSize);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

 /* *课程派
    */
    public String getCourseList(String buildId, String storeId) {
        HashMap<String, String> mMap = new HashMap<>();
        // Sends only the two ids, with no paging and no user.
        mMap.put("buildId", buildId);
        mMap.put("storeId", storeId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
    *课程派预约
    */
    public String getCourseNow(String mContact, String name, String id, String buildId, String title, String time) {
        HashMap<String, String> mMap = new HashMap<>();
        // userId and createUser come from UtilFileDB, and the contact phone comes from mContact.
        // id is sent as courseId and buildId as storeId, while sex is fixed at "1".
        mMap.put("userId", UtilFileDB.LOGINUID());
        mMap.put("phone", mContact);
        mMap.put("userName", name);//预定联系人
        mMap.put("createUser", UtilFileDB.LOGINNAME());//下单人
        mMap.put("storeId", buildId);
        mMap.put("courseId", id);
        mMap.put("courseName", title);
        mMap.put("sex", "1");
        mMap.put("subscribeTime", time);//预定时间
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
    *课程派时间
    */
    public String getCourseTime(String buildId, String storeId, String itemId) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("buildId", buildId);
        mMap.put("storeId", storeId);
        // itemId is sent under courseId. getCourseDetail builds a body with the same three keys
        // from the same arguments.
        mMap.put("courseId", itemId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

     /*
    *课程派商详
    */
    public String getCourseDetail(String buildId, String storeId, String itemId) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("buildId", buildId);
        mMap.put("storeId", storeId);
        mMap.put("courseId", itemId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*商街下商家列表
    */
    public String getStoreinfoList1(String channeId, String buildCode, String propertyId, String pageIndex, String pageSize) {
        HashMap<String, String> mMap = new HashMap<>();
        // channeId is spelled that way, and paging uses PageIndex and PageSize with capitals.
        mMap.put("channeId", channeId);
        mMap.put("buildCode", buildCode);
        mMap.put("propertyId", propertyId);
        mMap.put("PageIndex", pageIndex);
        mMap.put("PageSize", pageSize);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /**
     * 商家列表
     */
    public String getStoreinfoList(String longitude,String latitude, String buildId) {
        HashMap<String, String> mMap = new HashMap<>();
        // Sends only the position and the build id, with no paging keys.
        mMap.put("longitude", longitude);
        mMap.put("latitude", latitude);
        mMap.put("buildId", buildId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
    *课程派购买
    */
    public String buyCourse(String storeId, String userName, String courseId,String courseName,String phone) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("storeId", storeId);
        mMap.put("userName", userName);//上课人
        mMap.put("courseId", courseId);
        mMap.put("courseName", courseName);
        mMap.put("phone",phone);//联系方式
        // createUser comes from UtilFileDB.getUserRealname(), whereas getCourseNow takes it from
        // LOGINNAME().
        mMap.put("createUser", UtilFileDB.getUserRealname());
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }


    /**
     * Sends the same payment fields as getEducationParentPay, except that myType is fixed at "1"
     * instead of taken from the caller.
     */
    public String showUserQinZiPayment(String courseId, String payType, String orderNum, String storeId, String actualTotal, String orderTotal, String userName, String phone, String couponId) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("courseId", courseId);
        mMap.put("payType", payType);
        mMap.put("orderNum", orderNum);
        mMap.put("storeId", storeId);
        mMap.put("actualTotal", actualTotal);
        mMap.put("orderTotal", orderTotal);
        mMap.put("userId", UtilFileDB.LOGINUID());
        mMap.put("userName", userName);
        mMap.put("phone", phone);
        mMap.put("couponId", couponId);
        mMap.put("myType", "1");
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /**
     *  孩子端订单
     * @param orderNum  订单编号
     */
    public String getEducationParentPay(String orderNum, String courseId, String storeId, String payType, String actualTotal, String orderTotal, String userName, String phone, String couponId, String myType) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("userId", UtilFileDB.LOGINUID());
        mMap.put("orderNum", orderNum);
        mMap.put("courseId", courseId);
        mMap.put("storeId", storeId);
        mMap.put("payType", payType);
        mMap.put("actualTotal",actualTotal);
        mMap.put("orderTotal", orderTotal);
        mMap.put("userName", userName);
        mMap.put("phone", phone);
        mMap.put("couponId", couponId);
        mMap.put("myType", myType);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /**
     * Always asks for the first page of 20 and adds the login uid to the caller's orderNum and
     * submit values.
     */
    public String showUserQinZiCode(String orderNum, String submit) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("pageIndex", "1");
        mMap.put("pageSize", "20");
        mMap.put("userId", UtilFileDB.LOGINUID());
        mMap.put("orderNum", orderNum);
        mMap.put("submit", submit);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /**
     * shopType is sent under storeType, orderType under itemId and money under orderTotal.
     */
    public String getDiscount(String shopType, String storeId, String orderType, String money) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("storeType",shopType);
        mMap.put("storeId",storeId);
        mMap.put("itemId", orderType);
        mMap.put("orderTotal", money);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

/*
    *餐车主页
    */
    public String getFoodHome(String buildId) {
        // buildId is the only key in this body.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("buildId", buildId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }
    /**
     * Combines the column filter, paging and the user's position; all six arguments pass through
     * as text under their own names.
     */
    public String getLineUpList(String buildId, String smallColumId, String currentPage, String pageSize, String longitude, String latitude) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("buildId", buildId);
        mMap.put("smallColumId", smallColumId);
        mMap.put("currentPage", currentPage);
        mMap.put("pageSize", pageSize);
        mMap.put("longitude", longitude);
        mMap.put("latitude", latitude);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
    *排号详情
    */
    public String getLineUpListDetail(String storeId, String currentPage, String pageSize) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("storeId", storeId);
        // Adds the login uid to the store id and the caller's paging values.
        mMap.put("userId", UtilFileDB.LOGINUID());
        mMap.put("currentPage", currentPage);
        mMap.put("pageSize", pageSize);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }
    /*
   *排号
   */
    public String sendLineUp(String storeId, String lineNum, String storeSize) {
        // lineNum is sent under number and storeSize under notice, together with the store id and
        // the login uid.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("storeId", storeId);
        mMap.put("userId", UtilFileDB.LOGINUID());
        mMap.put("number", lineNum);
        mMap.put("notice", storeSize);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
   *列表搜索
   */
    public String showSearchLineUpList(String buildId, String locaName,String currentPage, String longitude, String latitude) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("buildId", buildId);
        // locaName is sent under storeName, with the page size fixed at 20.
        mMap.put("storeName", locaName);
        mMap.put("currentPage", currentPage);
        mMap.put("pageSize", "20");
        mMap.put("longitude", longitude);
        mMap.put("latitude", latitude);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /**
     * 商家名称搜索
     */
    public String showSearchZhtList(String mSearchStrEdit, String mShopNameEdit){
        Map<String, String> mMap = new HashMap<>();
        // mSearchStrEdit is sent under channeId and mShopNameEdit under name.
        mMap.put("channeId",mSearchStrEdit);
        mMap.put("name",mShopNameEdit);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /**
     * mMailNo is sent under store_id and productName under title.
     */
    public String showSearchTreasureList(String mMailNo, String productName) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("store_id",mMailNo);
        mMap.put("title",productName);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }
    /**
     * 商家列表搜索
     */
    public String showPublicSearchZhtList(String mMailNo, String productName){
        Map<String, String> mMap = new HashMap<>();
        // Here mMailNo is sent under buildId and productName under keyWords.
        mMap.put("buildId",mMailNo);
        mMap.put("keyWords",productName);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }
    /**
     * mMailNo is sent under keys, with the page size fixed at 20.
     */
    public String showSearchZWList(String mMailNo, String currentPage){
        Map<String, String> mMap = new HashMap<>();
        mMap.put("keys",mMailNo);
        mMap.put("currentPage",currentPage);
        mMap.put("pageSize","20");
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }
    /**
     * 搜索关注
     * */
    public String showSearchAttention(String mMailNo,String currentPage,String longitude,String latitude) {
        Map<String, String> mMap = new HashMap<>();
        // Sends the same keys as showSearchZWList plus the caller's longitude and latitude.
        mMap.put("keys",mMailNo);
        mMap.put("currentPage",currentPage);
        mMap.put("pageSize","20");
        mMap.put("longitude",longitude);
        mMap.put("latitude",latitude);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }
    /**
     * 用户圈首页
     * */
    public String getMerchantCircle(String smallColumId,String currentPage,String pageSize) {
        // Adds the login uid to the column and paging values.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("smallColumId",smallColumId);
        mMap.put("currentPage",currentPage);
        mMap.put("pageSize",pageSize);
        mMap.put("userId", UtilFileDB.LOGINUID());
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }


    /**
     * The position keys are longitudeUser and latitudeUser and paging uses pageIndex. smallColumId
     * is sent under seriesId and newId under bannerType.
     */
    public String getFoodStoresList(String longitude,String latitude, String currentPage, String pageSize,String smallColumId,String newId) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("longitudeUser",longitude);
        mMap.put("latitudeUser",latitude);
        mMap.put("pageIndex",currentPage);
        mMap.put("pageSize",pageSize);
        mMap.put("seriesId",smallColumId);
        mMap.put("bannerType",newId);
        mMap.put("userId",UtilFileDB.LOGINUID());
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }
    /*
    * 店铺动态顶部
    * dynamicId String 店铺动态id
    * currentPage String 页码
    * pageSize String 每页条数
    * */
    public String getStoreDynamicDetail(String itemArticleId,String currentPage, String pageSize) {
        HashMap<String, String> mMap = new HashMap<>();
        // itemArticleId is sent under dynamicId, next to the login uid and the caller's paging.
        mMap.put("dynamicId",itemArticleId);
        mMap.put("userId",UtilFileDB.LOGINUID());
        mMap.put("currentPage",currentPage);
        mMap.put("pageSize",pageSize);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }
    /**
     * 评论
     * */
    public String sendComments(String currentPage, String pageSize) {
        // currentPage is sent under dynamicId and pageSize under comment, with the login uid.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("userId",UtilFileDB.LOGINUID());
        mMap.put("dynamicId",currentPage);
        mMap.put("comment",pageSize);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

   //点赞
    public String storeDynamicLike(String itemArticleId) {
        // Sends the login uid and the dynamic id.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("userId",UtilFileDB.LOGINUID());
        mMap.put("dynamicId",itemArticleId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

/*
* 餐车-- 包间预定详情
* */
    public String getBookingDetails(String shopId) {
        HashMap<String, String> mMap = new HashMap<>();
        // The shop id, sent under storeId, is the only key in this body.
        mMap.put("storeId",shopId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
    * 餐车--包间预约
    *@param1 storeId   店铺id
    *@param2 roomStatus
    *@param3 eatNum    就餐人数
    *@param4 phone     联系电话
    *@param5 sex
    *@param6 userName  联系人姓名
    *@param7 subscribeEatTime 预定时间
    *@param8 remark    备注
    * */
    public String RestaurantReservation(String storeId, String roomStatus, String eatNum, String phone, String sex, String userName, String subscribeEatTime, String remark) {
        HashMap<String, String> mMap = new HashMap<>();
        // The login uid is added, and all eight arguments are sent under their own names.
        mMap.put("userId",UtilFileDB.LOGINUID());
        mMap.put("storeId",storeId);
        mMap.put("roomStatus",roomStatus);
        mMap.put("eatNum",eatNum);
        mMap.put("phone",phone);
        mMap.put("sex",sex);
        mMap.put("userName",userName);
        mMap.put("subscribeEatTime",subscribeEatTime);
        mMap.put("remark",remark);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }
    /*
* 餐车--特色推荐
* @param1 storeId  店铺id
* @param2 foodType  美食类型
*
* */
    public String getFeaturesList(String mCurrentStoreid, String searchType) {
        HashMap<String, String> mMap = new HashMap<>();
        // searchType is sent under foodType and mCurrentStoreid under storeId.
        mMap.put("foodType",searchType);
        mMap.put("storeId",mCurrentStoreid);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }


    /**
     * Sends eighteen arguments under their own names plus the login uid. dishesJson is a String,
     * so any JSON text in it arrives as an escaped string value, not as a nested object.
     */
    public String getOrderToPay(String storeId, String dishesJson, String type, String distributionAddress, String distributionFee, String remark, String payMethod, String orderTotal, String actualTotal, String couponId, String storeActivityId, String disTotal, String roomStatus, String eatNum, String phone, String sex, String userName, String subscribeEatTime) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("userId",UtilFileDB.LOGINUID());
        mMap.put("storeId",storeId);
        mMap.put("dishesJson",dishesJson);
        mMap.put("type",type);
        mMap.put("distributionAddress",distributionAddress);
        mMap.put("distributionFee",distributionFee);
        mMap.put("remark",remark);
        mMap.put("payMethod",payMethod);
        mMap.put("orderTotal",orderTotal);
        mMap.put("actualTotal",actualTotal);
        mMap.put("couponId",couponId);
        mMap.put("storeActivityId",storeActivityId);
        mMap.put("disTotal",disTotal);
        mMap.put("roomStatus",roomStatus);
        mMap.put("eatNum",eatNum);
        mMap.put("phone",phone);
        mMap.put("sex",sex);
        mMap.put("userName",userName);
        mMap.put("subscribeEatTime",subscribeEatTime);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();

    }

    /**
     * nameo is sent under orderId, status under orderNum and time under payMethod. payType is
     * fixed at "0".
     */
    public String FoodOrderDetailPay(String nameo, String status, String time) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("orderId",nameo);
        mMap.put("payType","0");
        mMap.put("orderNum",status);
        mMap.put("payMethod",time);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }



    /**
     * ismineOrder is sent under type.
     */
    public String getFoodOrderDetail(String orderId, String ismineOrder) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("orderId",orderId);
        mMap.put("type",ismineOrder);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();

    }

    /*
    * 餐车活动
    * */
    public String getSotreActivity(String newCounts, String shopId) {
        // newCounts is sent under storeId and shopId under orderTotal, with the login uid.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("userId",UtilFileDB.LOGINUID());
        mMap.put("storeId",newCounts);
        mMap.put("orderTotal",shopId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }


    /**
     * name is sent under storeType, pageSize under storeId and currentPage under orderTotal. These
     * are the same keys as getDiscount minus itemId.
     */
    public String getStoreActivities(String name, String pageSize, String currentPage) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("storeType",name);
        mMap.put("storeId",pageSize);
        mMap.put("orderTotal",currentPage);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /**
     * currentPage is sent under storeId, id under pageIndex and pageSize under pageSize, with the
     * login uid.
     */
    public String getStoreDetails(String currentPage, String id, String pageSize) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("userId",UtilFileDB.LOGINUID());
        mMap.put("storeId",currentPage);
        mMap.put("pageIndex",id);
        mMap.put("pageSize",pageSize);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }


    /**
     * currentPage is sent under storeId and listIds under dishesJson, with the login uid.
     */
    public String getSreshNewDishRob(String currentPage, String listIds) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("userId",UtilFileDB.LOGINUID());
        mMap.put("storeId",currentPage);
        mMap.put("dishesJson",listIds);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /**
     * The store key here is store_id with an underscore, while most builders use storeId.
     */
    public String loadShopinfo(String shopId) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("store_id",shopId);
        mMap.put("userId",UtilFileDB.LOGINUID());
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }
/*
* 商品详情
    userId 用户ID
    itemid 商品ID,已经上架过，item在item表里面该ID

    Shoppingitemid 商品ID,没有上架过，shoppingmall_item在shoppingmall_item表里面该ID
* */
    public String getShopIteminfo(String onlineId, String shoppingId) {
        // Both ids are always sent, and the key Shoppingitemid starts with a capital S.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("userId",UtilFileDB.LOGINUID());
        mMap.put("itemid",onlineId);
        mMap.put("Shoppingitemid",shoppingId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
    * 店铺留言
    * */

    public String lookShopSaying(String pageIndex, String nums, String itemId, String currentShopId, String newPublSinsId) {
        // nums is sent under itemId, itemId under pageSize, currentShopId under storeId and
        // newPublSinsId under type.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("pageIndex",pageIndex);
        mMap.put("itemId",nums);
        mMap.put("pageSize",itemId);
        mMap.put("storeId",currentShopId);
        mMap.put("type",newPublSinsId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /**
     *  添加关注
     *
     */
    public String attentionStore(String shopID) {
        // Builds the same two-key body as cancelAttentionStore, so only the call it is used with
        // tells adding from cancelling.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("userId",UtilFileDB.LOGINUID());
        mMap.put("storeId",shopID);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
    * 取消收藏
    * */
    public String cancelAttentionStore(String storeId) {
        // Sends the same uid and storeId pair as attentionStore.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("userId",UtilFileDB.LOGINUID());
        mMap.put("storeId",storeId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /**
     * Only shopID is sent, under store_id.
     */
    public String getStoreListAll(String shopID, String homeData) {
        HashMap<String, String> mMap = new HashMap<>();

        mMap.put("store_id",shopID);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
    * 店铺食物列表
    * */
    public String getDishesList(String shopId, String currentShopId, String currentPage,String pageSize,String dataBigType) {
        // shopId is sent under id, currentShopId under longitude, currentPage under latitude,
        // pageSize under currentPage and dataBigType under pageSize.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("id",shopId);
        mMap.put("longitude",currentShopId);
        mMap.put("latitude",currentPage);
        mMap.put("currentPage",pageSize);
        mMap.put("pageSize",dataBigType);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
    * 店铺优惠券列表
    * */
    public String getshopCouponList(String shopID) {
        HashMap<String, String> mMap = new HashMap<>();
        // Sends the login uid and the shop id, sent under storeId.
        mMap.put("userId",UtilFileDB.LOGINUID());
        mMap.put("storeId",shopID);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }
    /*
    * 领取优惠券
    * */
    public String getOneCoupon(String shareId, String name, String SearchStrModificationEdit) {
        // shareId is sent under systemOrShopId, name under type and SearchStrModificationEdit
        // under storeId.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("userId",UtilFileDB.LOGINUID());
        mMap.put("systemOrShopId",shareId);
        mMap.put("type",name);
        mMap.put("storeId",SearchStrModificationEdit);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
    *  收藏商品
    * */
    public String attentionItem(String newPublSinsId) {
        // newPublSinsId is sent under itemId, with the login uid.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("userId",UtilFileDB.LOGINUID());
        mMap.put("itemId",newPublSinsId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
    * 最近小区
    * */
    public String getNearestBuild(String currentPage, String pageSize) {
        // currentPage carries the longitude and pageSize the latitude, and nothing else is sent.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("longitude",currentPage);
        mMap.put("latitude",pageSize);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();


    }

/*
孩子端线下支付
* */
    public String getofflineParentPay(String orderName,String courseId,String storeId,String payType,String actualTotal,String passWord,String selectedTicket,String budgetingTotal,String memberId) {
        // orderName is sent under orderNum, budgetingTotal under storeActivity and memberId under
        // disTotal. The other arguments go under their own names, with the login uid.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("userId",UtilFileDB.LOGINUID());
        mMap.put("orderNum",orderName);
        mMap.put("courseId",courseId);
        mMap.put("storeId",storeId);
        mMap.put("payType",payType);
        mMap.put("actualTotal",actualTotal);
        mMap.put("passWord",passWord);
        mMap.put("selectedTicket",selectedTicket);
        mMap.put("storeActivity",budgetingTotal);
        mMap.put("disTotal",memberId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();


    }

    /**
     * Builds the same body as showUserClearOrder: the order id and the login uid.
     */
    public String showUserOrderDetailContent(String orderId) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("orderId",orderId);
        mMap.put("userId",UtilFileDB.LOGINUID());
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
       return jsonObject.toJSONString();
    }

    /**
     * Uses the key orderItemId, so it addresses one order line rather than a whole order.
     */
    public String showUserOrderAfterDetailContent(String orderId) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("orderItemId",orderId);
        mMap.put("userId",UtilFileDB.LOGINUID());
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /**
     * Sends the order id and the login uid, the same pair as showUserOrderDetailContent.
     */
    public String showUserClearOrder(String orderId) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("orderId",orderId);
        mMap.put("userId",UtilFileDB.LOGINUID());
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /**
     * orderId is sent under PayPlatform and payMethod under payOrderNum. showUserOrderShopPayment
     * builds the same three keys.
     */
    public String showUserOrderDualPayment(String orderId, String payMethod) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("PayPlatform",orderId);
        mMap.put("payOrderNum",payMethod);

        mMap.put("userId",UtilFileDB.LOGINUID());
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }
    /*
    退货详情
    * */
    public String showUserOrderRefundDetailContent(String orderItemId,String shopId) {
        // shopId is sent under serviceType, next to the order line id and the login uid.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("orderItemId",orderItemId);
        mMap.put("serviceType",shopId);
        mMap.put("userId",UtilFileDB.LOGINUID());
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }
    /*
    *  获取全部菜品
    * */
    public String storeAllFood(String shopID, String currentPage, String pageSize) {
        // Sends the store id and the caller's paging, with no user.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("storeId",shopID);
        mMap.put("currentPage",currentPage);
        mMap.put("pageSize",pageSize);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }
    /*
   *   呼叫服务员
   * */
    public String callNotice(String storeId, String notice) {
        // notice is sent under status, with the store id and the login uid.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("storeId",storeId);
        mMap.put("userId",UtilFileDB.LOGINUID());
        mMap.put("status",notice);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }
    /*
   *   预计等待时间
   * */
    public  String getAfterTime(String storeId, String seatsName, String seatNums) {
        // storeId is sent under eatNum, seatsName under storeId and seatNums under eatTime.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("eatNum",storeId);
        mMap.put("storeId",seatsName);
        mMap.put("eatTime",seatNums);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }
   /*
   *   店家详情顶部推荐店家
   * */
    public String getRecommendShop(String shopId, String storeTypeOne, String spiderStyle, String currentPage, String pageSize) {
        // storeTypeOne is sent under buildcode, spiderStyle under sdistance, currentPage under
        // longitude and pageSize under latitude.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("shopId",shopId);
        mMap.put("buildcode",storeTypeOne);
        mMap.put("sdistance",spiderStyle);
        mMap.put("longitude",currentPage);
        mMap.put("latitude",pageSize);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }
   /*
   *  优惠
   * */
    public String querySpecialOffer(String currentPage, String pageSize, String dataId) {
        // currentPage carries the longitude, pageSize the latitude and dataId the buildId.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("longitude",currentPage);
        mMap.put("latitude",pageSize);
        mMap.put("buildId",dataId);
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }
    /*
    // 去支付
    * */
    public String showUserOrderBookingPayment(String orderId, String payMethod, String orderNum) {
        // Sends the same keys as FoodOrderDetailPay plus the login uid, with payType again fixed
        // at "0".
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("orderId",orderId);
        mMap.put("payType","0");
        mMap.put("orderNum",orderNum);
        mMap.put("payMethod",payMethod);
        mMap.put("userId",UtilFileDB.LOGINUID());

        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
   // 订单详情
   * */
    public String showUserOrderBookingContent(String orderId, String orderType) {
        // orderType is sent under type, with the order id and the login uid.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("orderId",orderId);
        mMap.put("type",orderType);
        mMap.put("userId",UtilFileDB.LOGINUID());

        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
   // 即在就餐和打包
   * */
    public String showUserOrderupdateOrderType(String orderNum, String shopType, String addressDB, String cantingNecessaryPrice) {
        // orderNum is sent under orderId, shopType under foodsType, addressDB under
        // distributionAddress and cantingNecessaryPrice under distributionFee.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("orderId",orderNum);
        mMap.put("foodsType",shopType);
        mMap.put("userId",UtilFileDB.LOGINUID());
        mMap.put("distributionAddress",addressDB);
        mMap.put("distributionFee",cantingNecessaryPrice);

        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
    //订单详情额外消费
    * */
    public String showUserShopsOrderDetail(String orderNum) {
        // orderNum is sent under shopId, with the login uid.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("shopId",orderNum);
        mMap.put("userId",UtilFileDB.LOGINUID());


        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /*
   // 额外消费 余额
   * */
    public String showUserOrderShopPayment(String orderNum, String orderType) {
        // orderNum is sent under PayPlatform and orderType under payOrderNum, with the login uid.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("PayPlatform",orderNum);
        mMap.put("payOrderNum",orderType);
        mMap.put("userId",UtilFileDB.LOGINUID());


        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(mMap));
        return jsonObject.toJSONString();
    }

    /**
     * roomId is sent under type, id under storeId, pageSize under ids, currentPage under
     * totalMoney and orderType under currentPage. The page size itself is fixed at "20".
     */
    public String showHttpUserCoupon(String roomId, String id, String pageSize, String currentPage, String orderType) {

        Map<String, String> map = new HashMap<String, String>();
        map.put("type", roomId);
        map.put("storeId", id);
        map.put("userId", UtilFileDB.LOGINUID());
        map.put("ids", pageSize);//选中的优惠ids
        map.put("totalMoney", currentPage);//合计总价
        map.put("currentPage",orderType);
        map.put("pageSize", "20");
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(map));
        return jsonObject.toJSONString();
    }


    /**
     * 下单接口
     */
    public String produceOrder(String productMail) {
        // Returns the argument unchanged, with no map or round trip, so the caller must pass a
        // finished body.
        return productMail;
    }
}
