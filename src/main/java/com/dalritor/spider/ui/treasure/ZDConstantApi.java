/*
 * Holds the server endpoint addresses used by the store, food, booking, course and order screens
 * as string constants, each built by appending a path to the shared base URL. Every field of an
 * interface is public, static and final, and each value here is a constant expression, so the
 * compiler copies it into callers. BuyCourseActivity, for example, passes buyCourse to its request
 * model. Changing the base or a path therefore means recompiling every class that uses the
 * constant.
 */
package com.dalritor.spider.ui.treasure;

/**
 * 心得api管理
 */
public interface ZDConstantApi {

    /**
     * Shared prefix for every endpoint below. It ends with a slash, so each path is appended
     * without a leading one; getFoodHomepage, for example, is URL followed by food/index.
     */
    String URL = "http://client.shop-api.example/api/";

    /**
     * 根据名字查询门店
     */
    String getStoreGoodsList = URL + "ordercommon/getShopIteminfo";

    String getRecommendShop = URL + "ordercommon/getRecommendShop";


    String loadShopinfo = URL + "ordercommon/loadShopinfo";

    /**
     * Name and path differ here: getShopIteminfo points at ordercommon/loadShopIteminfo, while
     * getStoreGoodsList above points at ordercommon/getShopIteminfo. Match calls by the path, not
     * by the constant name.
     */
    String getShopIteminfo = URL + "ordercommon/loadShopIteminfo";

    String getStoreinfoList = URL + "ordercommon/getStoreinfoList";

    /**
     * 最近的建材店
     */
    String getNearestBuild = URL + "shop/getNearestBuild";

    /**
     * 添加购物车
     */
    String addItemShoppingCart = URL + "shoppingCart/addItemShoppingCart";

    /**
     * 建材店详情
     */
    String getBuildStoreDetail = URL + "parent/getBuildStoreDetail";

    /**
     * 商品详情
     */
    String getItemDetailByItemId = URL + "netAttention/getItemDetailByItemId";

    /**
     * The name mentions an item id, but the path is netAttention/getItemDetailBySpuId, a sibling
     * of getItemDetailByItemId under the same prefix.
     */
    String getSKuAllByItemId = URL + "netAttention/getItemDetailBySpuId";

    String lookShopSaying = URL + "itemEvaluate/lookShopSaying";

    /**
     * 立即预约
     */
    String restaurantReservation = URL + "noWorries/restaurantReservation";

    /**
     * 热销 品味 美绘 批量
     */
    String getFeaturesList = URL + "noWorries/getFeaturesList";

    /**
     * 品味带看
     */
    String getStoreActivities = URL + "parent/getStoreActivities";

    /**
     * 首页推荐文章以及最新菜品
     */
    String getFoodHomepage = URL + "food/index";

    /**
     * 音乐喷泉的详情
     */
    String getStoreDynamicDetail = URL + "food/storeDynamicDetail";

    /**
     * 评论或点赞
     */
    String storeDynamicLike = URL + "food/storeDynamicLike";
    /**
     * Covered by the like-or-comment note above, together with storeDynamicLike; both post under
     * food/ and differ only in the last segment.
     */
    String sendComments = URL + "food/storeDynamicComment";

    /**
     * 批量获取所有的菜品美景美味
     */
    String getStoreAllFood = URL + "food/storeFood";

    String lineUpDetail = URL + "food/lineUpDetail";

    /**
     * 查看所有的 便签标签
     */
    String getLowerModular = URL + "product/getLowerModular";


    /**
     * 获取品味详情
     */
    String getStoreNews = URL + "food/storeNews";


    /**
     * 图片的所有菜品列表
     */
    String dishesList = URL + "food/dishesList";

    /**
     * 保存wechat的openId
     */
    String getBindingStore = URL + "netAttention/bind";

    /**
     * 带看
     */
    String getSotreActivity = URL + "noWorries/getSotreActivity";

    /**
     * 线上预约
     */
    String bookingReservationOrder = URL + "noWorries/order/bookingReservationOrder";
    /**
     * 预约详情
     */
    String getBookingDetails = URL + "noWorries/getBookingDetails";
    /**
     * 叫号
     */
    String getLineUpList = URL + "food/lineUp";

    /**
     * 发送叫号的接口
     */
    String sendLineUp = URL + "food/sendLineUp";

    /**
     * 完善到店信息:
     */
    String appointmentDetermine = URL + "noWorries/appointmentDetermine";

    /**
     * 立即预约：
     */
    String callNotice = URL + "food/callNotice";

    String listItemsDetails = URL + "order/listItemsDetails";
    /**
     * The constant is produceOrder, but the server path segment is mkOrder.
     */
    String produceOrder = URL + "order/mkOrder";

    /**
     * 关注店铺
     */
    String attentionStore = URL + "userAttention/attentionStore";
    /**
     * Undo counterpart of attentionStore under the same userAttention/ prefix; cancelAttentionItem
     * pairs with attentionItem the same way.
     */
    String cancelAttentionStore = URL + "userAttention/cancelAttentionStore";

    /**
     * 美景美药关注
     */
    String attentionItem = URL + "userAttention/attentionItem";
    String cancelAttentionItem = URL + "userAttention/cancelAttentionItem";

    /**
     * 一个一个抢
     */
    String getFreshNewDishRob = URL + "noWorries/freshNewDishRob";

    /**
     * TAG 显示预约中的数据
     * 门店信息
     */
    String getStoreDetails = URL + "noWorries/getStoreDetails";

    /**
     * 列出所有的门店
     */
    String getFoodStoresList = URL + "noWorries/getFoodStoresList";

    /**
     * 门店列表（管家)
     */
    String LISTNETSTORE = URL + "netAttention/listNetStore";
    /**
     * 获取订单详情
     */
    String getBstoreItem = URL + "ordercommon/getBstoreItem";

    /**
     * Sits under noWorries/ with the booking endpoints, not under order/ with listItemsDetails and
     * produceOrder.
     */
    String getorderToPay = URL + "noWorries/orderToPay";

    /**
     * 获取优惠券的详情
     */
    String getOneCoupon = URL + "user/coupon/getOneCoupon";

    /**
     * 乐园Api
     */
    /**
     * 获取活动类型的数据
     */
    String getCourseDiscount = URL + "parent/getActivities";
    /**
     * 获取课程的列表
     */
    String getCourseList = URL + "parent/getCourseList";
    /**
     * 获取课程的详情
     */
    String getCourseDetail = URL + "parent/CourseDetail";
    /**
     * 购买课程
     */
    String buyCourse = URL + "parent/purchase";

    /**
     * 预约课程
     */
    String getSubscribe = URL + "parent/subscribe";
    /**
     * 获取预约的时间 select
     */
    String getSubscribeTime = URL + "parent/SubscirbeSelector";
    /**
     * 参看大乐园使用的优惠券
     */
    String shopCouponList = URL + "user/coupon/shopCouponList";

    /**
     * 预约的折扣Activity
     */
    String querySpecialOffer = URL + "specialOffer/querySpecialOffer";

    /**
     * 建材店显示订单详情
     */
    String offlineParentPay =  URL + "parent/offlineParentPay";

}
