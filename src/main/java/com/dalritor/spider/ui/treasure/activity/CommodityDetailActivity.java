/*
 * Shows one commodity's detail page: it loads the item and a grid of recommended items by
 * commodityId, and in parallel loads spec data by spuId. A bottom dialog lets the user pick one
 * value per spec attribute into a name-to-value map. Once every attribute has a value, compareMap
 * checks that map against each SKU's spec map, and a match sets the shared fields itemId,
 * inventory, num and the spec label. The page and dialog buttons for add-to-cart and buy-now read
 * those fields. If the dialog opens before the spec response arrives, it has no attribute rows.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.baselibrary.callback.OnOkCallbackListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.BaseIntentBean;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.MainFragment;
import com.dalritor.spider.ui.treasure.PurchaseActivity;
import com.dalritor.spider.ui.treasure.adapter.CommodityActivityAdapter;
import com.dalritor.spider.ui.treasure.adapter.SelectStandardAdapter;
import com.dalritor.spider.ui.treasure.bean.CommodityDetailBean;
import com.dalritor.spider.ui.treasure.bean.SeletG;
import com.dalritor.spider.ui.treasure.bean.SpecificationsBean;
import com.dalritor.spider.ui.user.personal.LoginActivity;
import com.dalritor.spider.widget.MyGridLayoutManager;
import com.dalritor.spider.widget.MyItemDecoration;
import com.dalritor.spider.widget.TopTabToolView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Two requests start from initBeforeData. Their results feed the page views, the recommendation
 * adapter and the spec lists that selectStandard reads later.
 */
public class CommodityDetailActivity extends BaseActivity {

    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tab_title)
    TopTabToolView tabTitle;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.ll_select_standard)
    LinearLayout llSelectStandard;
    /*加入购物车*/
    @BindView(R.id.tv_add_shopping_car)
    TextView tvAddShoppingCar;

    /*已选  选择规格*/
    @BindView(R.id.tv_goods_specifications)
    TextView tvGoodsSpecifications;

    /*
     * 规格弹窗
     * */
    private ImageView ivClose;
    private TextView tvDialogTitle;
    private ImageView ivShopIcon;
    private TextView tvPrice2;
    private TextView tvInventory;
    private RecyclerView llContainer;
    private ImageView ivIconMinus;
    private ImageView ivIconPlus;
    private TextView tvCommodityCount;
    private TextView tvTotalPrice;
    private TextView tvMakeCourse;

    private BaseModel baseModel;
    private String id = "";   //商品id
    private String shopId = "";  //商品所属店铺id
    /**
     * Purchase quantity kept as text. It becomes the dialog's count when the dialog is dismissed
     * or a dialog button is pressed, and GoTOBuyNow turns it into an int with Integer.parseInt.
     */
    private String num = "1";   //购买数量
    private String totalAmount = ""; //总价格
    /**
     * Stock of the matched SKU. Zero, the starting value and the value after a deselect, blocks
     * both add-to-cart and buy-now.
     */
    private int inventory = 0; //商品库存
    /**
     * Sent as text to the cart request together with itemType. Buy-now sends its own int values
     * instead.
     */
    private String isOnline = "1";
    private String itemType = "2";
    private int isCarted = 0;
    /**
     * Id of the SKU matched in the dialog. It is -1 until a full selection matches and again after
     * any value is deselected.
     */
    private int itemId = -1;
    private String commodityId = "";
    private String spuId = "";

    private CommodityActivityAdapter commodityActivityAdapter;
    /**
     * Standard specification items converted into custom-attribute beans, so they can be appended
     * to listCustomAttributeItems and shown as ordinary rows.
     */
    private ArrayList<SpecificationsBean.DataBean.NetItemSpuDescBean.ListCustomAttributeItemsBean> specificationsList = new ArrayList<>();
    /**
     * Every attribute row shown in the dialog: the server's custom attributes followed by the
     * converted standard specifications.
     */
    private List<SpecificationsBean.DataBean.NetItemSpuDescBean.ListCustomAttributeItemsBean> listCustomAttributeItems = new ArrayList<>();
    /**
     * SKUs from the spec response. Each one's getMapSpec is compared with the user's selection.
     */
    private List<SpecificationsBean.DataBean.ListBean> goodsList;
    private CommodityDetailBean.DataBean.ItemBean itemData;
    /**
     * Attribute name to chosen value. Keying by name keeps at most one value per attribute, and
     * selectStandard replaces the whole map on each opening.
     */
    private HashMap<String,String> map;

    @Override
    protected int setMainLayout() {
        return R.layout.commodity_activity;
    }

    @Override
    protected void initView() {
        initRecyclerView();

        tabTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*查看购物车*/
                Intent intent = new Intent(CommodityDetailActivity.this, MainFragment.class);
                intent.putExtra("index", 2);
                startActivity(intent);
            }
        });
    }

    /**
     * recyclerView
     */
    private void initRecyclerView() {
        //可以提高RecyclerView的加载速率
        recyclerview.setHasFixedSize(true);
        // With nested scrolling and focus off, the recommendation grid moves with the enclosing
        // ScrollView and does not scroll or grab focus on its own.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setFocusable(false);
        recyclerview.setBackgroundColor(getResources().getColor(R.color.white));

        //设置布局管理器
        MyGridLayoutManager manager = new MyGridLayoutManager(getBaseContext(), 2);
        manager.setScrollEnabled(false);
        recyclerview.setLayoutManager(manager);
        //设置间距
        MyItemDecoration myItemDecoration = new MyItemDecoration(15, 2);
        recyclerview.addItemDecoration(myItemDecoration);
        //设置刷新和加载更多监听
        recyclerview.setRefreshEnabled(false);
        // The adapter is attached before the load-more view and listener are set up.
        iniRecyclerAdapter();
        recyclerview.useDefLoadMoreView();
        // Refresh is disabled and both callbacks are empty, so the recommendations come only from
        // the single detail response.
        recyclerview.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onLoadMore(int currPage) {
            }

            @Override
            public void onRefresh() {
            }
        });
    }

    private void iniRecyclerAdapter() {
        commodityActivityAdapter = new CommodityActivityAdapter(getBaseContext());
        recyclerview.setAdapter(commodityActivityAdapter);
        commodityActivityAdapter.setOnItemClickListener(new CommodityActivityAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(String a,String b) {
                /*--商品 点击 跳转*/
                Intent intent = new Intent(getBaseContext(), CommodityDetailActivity.class);
                intent.putExtra("commodity_id", a);
                intent.putExtra("defultId", b);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void initBeforeData() {
        baseModel = new BaseModel();
        // Both extras are required, because getExtras() is dereferenced without a check.
        spuId = getIntent().getExtras().getString("commodity_id");
        commodityId = getIntent().getExtras().getString("defultId");

        // The two requests are not chained, so their callbacks can arrive in either order. Only
        // the spec response fills the dialog's data.
        getDatas();
        getSpecifications();

    }

    /**
     * 推荐内容展示，底部商品推荐
     */
    public void getDatas() {
        Api api = new Api();
        // The request is keyed by commodityId, not spuId.
        baseModel.post().setParam(api.getStoreSpiderShopDetail(commodityId))
                .setUrl("http://client.shop-api.example/api/netAttention/getItemDetailByItemId")
                .setResponseClass(CommodityDetailBean.class).setListener(new OnOkCallbackListener<CommodityDetailBean>() {
            @Override
            public void onError(String errMsg) {
                showCustomToast(errMsg);
            }

            @Override
            public void onSuccess(CommodityDetailBean commodityDetailBean) {
                /*
                 * 其他推荐
                 * */
                if (commodityDetailBean.getCode() == 200 && commodityDetailBean.getData() != null) {
                    //其他商品
                    List<CommodityDetailBean.DataBean.ListAllBean> listAll = commodityDetailBean.getData().getListAll();
                    commodityActivityAdapter.setData(listAll);
                    /*
                     * 商品数据
                     * */
                    if (commodityDetailBean == null) return;
                    setData(commodityDetailBean);

                }
            }
        }).build();

    }

    /**
     * 获取 规格
     * */

    public void getSpecifications(){
        Api api = new Api();
        // Unlike the detail request, this one sends the token headers.
        baseModel.post().setParam(api.getSKuAllByItemId(spuId))
                .setUrl("http://client.shop-api.example/api/netAttention/getItemDetailBySpuId")
                .setResponseClass(SpecificationsBean.class).setHeaders(api.showHeadersToken()).setListener(new OnOkCallbackListener<SpecificationsBean>() {
            @Override
            public void onError(String errMsg) {
                showCustomToast(errMsg);
            }

            @Override
            public void onSuccess(SpecificationsBean specificationsBeanResult) {
                // Only a 200 response with a non-null spu description fills goodsList and the
                // attribute lists. Otherwise the dialog stays empty and no SKU can be matched.
                if (specificationsBeanResult.getCode() == 200) {
                    SpecificationsBean.DataBean.NetItemSpuDescBean netItemSpuDesc = specificationsBeanResult.getData().getNetItemSpuDesc();
                    if (netItemSpuDesc != null) {

                        goodsList = specificationsBeanResult.getData().getList();

                        listCustomAttributeItems = netItemSpuDesc.getListCustomAttributeItems();
                        List<SpecificationsBean.DataBean.NetItemSpuDescBean.ListSpecificationItemsBean> listSpecificationItems = netItemSpuDesc.getListSpecificationItems();
                        // Copies each standard specification's name and values into a
                        // custom-attribute bean. For example, custom [Color] plus specification
                        // [Size] becomes the rows [Color, Size].
                        for (int i = 0; i < listSpecificationItems.size(); i++) {
                            SpecificationsBean.DataBean.NetItemSpuDescBean.ListCustomAttributeItemsBean bean = new SpecificationsBean.DataBean.NetItemSpuDescBean.ListCustomAttributeItemsBean();
                            bean.setAttributeName(listSpecificationItems.get(i).getAttributeName());
                            bean.setAttributeValue(listSpecificationItems.get(i).getAttributeValue());
                            specificationsList.add(bean);
                        }
                        // A null custom list is replaced with a new list, so the specification
                        // rows still get added.
                        if (listCustomAttributeItems != null) {
                            listCustomAttributeItems.addAll(specificationsList);
                        } else {
                            listCustomAttributeItems = new ArrayList<>();
                            listCustomAttributeItems.addAll(specificationsList);
                        }
                    }
                }
            }
        }).build();

    }

    /**
     * 商品详情
     */
    private void setData(CommodityDetailBean o) {
        // An early return here leaves id empty, and an empty id keeps the select-spec row from
        // opening the dialog.
        if (o.getData() == null) return;
        if (o.getData().getItem() == null) return;

        CommodityDetailBean.DataBean.ItemBean item = o.getData().getItem();
        itemData = o.getData().getItem();
        id=item.getId();
        // The store id is kept as text for the cart request and the purchase bean.
        shopId=String.valueOf(item.getStoreId());
        tvShopName.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        totalAmount=String.valueOf(item.getPrice());
        Glide.with(getBaseContext())
                .load(item.getImage())
                .apply(new RequestOptions()
                        .error(R.drawable.image_fail_show)
                        .placeholder(R.drawable.image_fail_show))
                .into(ivIcon);

        tabTitle.setTitle(TextUtils.isEmpty(item.getTitle())?"":item.getTitle());
        // The price is shown with a ¥ prefix.
        tvPrice.setText(TextUtils.isEmpty(item.getPrice()+"")?"":String.valueOf("¥"+item.getPrice()));

    }



    @OnClick({R.id.tv_buy_now, R.id.ll_select_standard, R.id.tv_add_shopping_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Buy-now runs its own checks for spec, stock and login.
            case R.id.tv_buy_now:
                /*立刻购买*/
                GoTOBuyNow();

                break;
            case R.id.tv_add_shopping_car:
                /*加入购物车  请输入规格之后 才可以提交*/
                if (!TextUtils.isEmpty(tvGoodsSpecifications.getText().toString())) {
                    if(inventory==0){
                        showCustomToast("库存不足");
                        return;
                    }
                    /*加入购物车*/
                    addToCart();
                } else {
                    showCustomToast("请选择规格");
                }

                break;
            case R.id.ll_select_standard:
                /*选择规格*/
                if (listCustomAttributeItems == null) return;
                if(TextUtils.isEmpty(id)) return;
                /*弹出 选择商品规格*/
                selectStandard();

                break;
        }
    }

    /**
     * 商品加入购物车
     */
    private void addToCart() {
        // A logged-out user is sent to login and no request is made.
        if (UtilFileDB.ISNOTLOGIN()) {
            openActivity(LoginActivity.class);
            return;
        }

        Api api = new Api();
        // Sends the matched SKU id (itemId), the quantity text, and the fixed isOnline "1" and
        // itemType "2".
        baseModel.post().setParam(api.ToCart(shopId,""+itemId,num,isOnline,itemType))
                .setUrl("http://client.shop-api.example/api/shoppingCart/addItemShoppingCart")
                .setResponseClass(BaseBean.class)
                .setHeaders(api.showHeadersToken())
                .setListener(new OnOkCallbackListener<BaseBean>() {
                    @Override
                    public void onError(String errMsg) {
                        showCustomToast(errMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean res) {
                        if (res.getCode() == 200) {
                            // After a 200 response it stores "load" under the "pocketstatus" key
                            // through UtilFileDB.
                            UtilFileDB.ADDDATA("pocketstatus", "load");
                            showCustomToast("加入成功");
                        }
                    }

                })
                .build();

    }

    /**
     * 选择规格弹窗
     */

    private void selectStandard() {
        // A fresh map on each opening, so choices from a previous dialog are not counted toward a
        // complete selection.
        map=new HashMap<>();

        //设置 规格 数组
        ArrayList<SeletG> seletGSList = new ArrayList<>();
        // Builds one SeletG row per attribute with one Values entry per attribute value.
        for (int i = 0; i < listCustomAttributeItems.size(); i++) {
            ArrayList<SeletG.Values> values = new ArrayList<>();
            SeletG seletG = new SeletG();
            for (int j = 0; j < listCustomAttributeItems.get(i).getAttributeValue().size(); j++) {
                SeletG.Values v = new SeletG.Values();
                v.setName(listCustomAttributeItems.get(i).getAttributeValue().get(j));
                values.add(v);
                // Name and values are assigned inside the inner loop, so an attribute with no
                // values yields a SeletG with neither set.
                seletG.setName(listCustomAttributeItems.get(i).getAttributeName());
                seletG.setValues(values);
            }
            seletGSList.add(seletG);

        }

        //弹出
        final Dialog mDialog = new Dialog(this, R.style.TransparencyDialog);
        View inflate = LayoutInflater.from(getBaseContext()).inflate(R.layout.select_standar_dialog, null);
        mDialog.setContentView(inflate);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();//获取对话框当前的参值
        params.gravity = Gravity.BOTTOM;// 设置重心 ---下
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(params);     //设置生效
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();

        // The background is dimmed while the dialog is shown. The dismiss listener restores it.
        setBgBlack();

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Copies the dialog's count into num, so the page-level buy and cart buttons use
                // the quantity picked here.
                num = tvCommodityCount.getText().toString();
                setBgwrite();
            }
        });


        tvDialogTitle =  inflate.findViewById(R.id.tv_dialog_title);
        ivClose =  inflate.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) mDialog.dismiss();
            }
        });

        /*图片 规格 */
        ivShopIcon =  inflate.findViewById(R.id.iv_shop_icon);
        /*商品 规格 价格*/
        tvPrice2 =  inflate.findViewById(R.id.tv_price);
        /*库存*/
        tvInventory =  inflate.findViewById(R.id.tv_inventory);
        //设置内容
        llContainer =  inflate.findViewById(R.id.ll_container);
        ivIconMinus =  inflate.findViewById(R.id.iv_icon_minus);
        ivIconPlus =  inflate.findViewById(R.id.iv_icon_plus);
        tvCommodityCount =  inflate.findViewById(R.id.tv_commodity_count);
        tvTotalPrice =  inflate.findViewById(R.id.tv_total_price);
        tvMakeCourse =  inflate.findViewById(R.id.tv_make_course);

        llContainer.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        final SelectStandardAdapter selectStandardAdapter = new SelectStandardAdapter(getBaseContext());
        llContainer.setAdapter(selectStandardAdapter);
        selectStandardAdapter.setData(seletGSList);

        // Only values flagged as selectable react. Tapping the selected value clears it. Tapping
        // another value selects it and clears its siblings in the same row.
        selectStandardAdapter.setTagItemOnClickListener(new SelectStandardAdapter.TagItemOnClick() {
            @Override
            public void onItemClick(View view, int parentPosition, int childPosition) {
                if( seletGSList.get(parentPosition).getValues().get(childPosition).isCanSelect()){
                    if (seletGSList.get(parentPosition).getValues().get(childPosition).isSelect()) {
                        // A deselect empties the label, resets itemId and inventory, and detaches
                        // the dialog's cart and buy listeners, so nothing can be bought until a
                        // full match happens again.
                        map.remove(seletGSList.get(parentPosition).getName());
                        seletGSList.get(parentPosition).getValues().get(childPosition).setSelect(false);
                        tvGoodsSpecifications.setText("");
                        itemId = -1;
                        inventory = 0;
                        tvTotalPrice.setOnClickListener(null);
                        tvMakeCourse.setOnClickListener(null);
                    } else {
                        // Putting by attribute name overwrites the earlier value of the same row,
                        // so the map size counts rows that have a choice.
                        map.put(seletGSList.get(parentPosition).getName(), seletGSList.get(parentPosition).getValues().get(childPosition).getName());
                        for (int k = 0; k < seletGSList.get(parentPosition).getValues().size(); k++) {
                            seletGSList.get(parentPosition).getValues().get(k).setSelect(false);
                        }
                        seletGSList.get(parentPosition).getValues().get(childPosition).setSelect(true);
                    }


                    /*map的大小 == 数据源 表示所有都选完了*/
                    if (map.size() == selectStandardAdapter.getItemCount()) {
                        if (goodsList != null && goodsList.size() > 0) {
                            for (int i=0; i < goodsList.size(); i++) {
                                // A SKU matches when every key in its spec map is in the selection
                                // with an equal value. The loop does not break, so if several SKUs
                                // match, the last one's data remains.
                                if(CommodityDetailActivity.compareMap(goodsList.get(i).getMapSpec(),map )){
                                    if(tvGoodsSpecifications!=null){
                                        Map<String, String> mapSpec = goodsList.get(i).getMapSpec();
                                        // Builds the label from the SKU's values in key-iteration
                                        // order with no separator. For example, Red and M give
                                        // "RedM".
                                        String str="";
                                        Set<String> strings = mapSpec.keySet();
                                        Iterator<String> iterator = strings.iterator();
                                        while (iterator.hasNext()){
                                            String next = iterator.next();
                                            String s = mapSpec.get(next);
                                            str+=s;
                                        }
                                        tvGoodsSpecifications.setText(TextUtils.isEmpty(str)?"":str);
                                    }
                                    itemId = goodsList.get(i).getId();
                                    Glide.with(getBaseContext()).load(goodsList.get(i).getImage())
                                            .into(ivShopIcon);
                                    if(!TextUtils.isEmpty(goodsList.get(i).getNum()+"")){
                                        // The inventory label is the upper bound the plus button
                                        // checks against.
                                        tvInventory.setText(String.valueOf(goodsList.get(i).getNum()));
                                    }else{
                                        tvInventory.setText(String.valueOf("0"));
                                    }

                                    if(!TextUtils.isEmpty(goodsList.get(i).getPrice()+"")){
                                        tvPrice2.setText(String.valueOf("¥"+goodsList.get(i).getPrice()));
                                    }
                                    // The matched SKU's stock gates add-to-cart and buy-now at
                                    // page level.
                                    inventory = goodsList.get(i).getNum();

                                    // Binds the dialog's quantity and action buttons to this SKU.
                                    // Before any match those buttons have no listeners.
                                    dialogViewClick(goodsList.get(i));
                                }
                            }
                        }
                    }
                    // Re-sets the data so the adapter shows the updated selection flags.
                    selectStandardAdapter.setData(seletGSList);
                }
            }
        });
    }


    /**
     * 商品加减变化 dialog 控件变化
     */
    private void dialogViewClick(final SpecificationsBean.DataBean.ListBean s) {
        // The minus button keeps the count at 1 or more. A count of "1" shows a toast instead of
        // going to 0. The count label must hold an integer, since parseInt throws otherwise.
        ivIconMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int itemCount = Integer.parseInt(tvCommodityCount.getText().toString());
                if (itemCount > 1) {
                    itemCount--;
                    tvCommodityCount.setText(String.valueOf(itemCount));
                } else {
                    showCustomToast("不能再减了了");
                }

            }
        });

        ivIconPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*加*/
                if(!TextUtils.isEmpty(tvInventory.getText().toString())){
                    int itemCount = Integer.parseInt(tvCommodityCount.getText().toString());
                    // The count may not exceed the inventory label. With inventory 3, a count of 2
                    // goes to 3, and a count of 3 shows a toast.
                    if (itemCount < Integer.parseInt(tvInventory.getText().toString())) {
                        itemCount++;
                        tvCommodityCount.setText(String.valueOf(itemCount));
                    } else {
                        showCustomToast("不能再加了");
                    }
                }

            }
        });

        /*加入购物车*/
        tvTotalPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(s.getNum() + "")){
                    if(s.getNum()>0){
                        // Copies the count into num before the call, because the dismiss listener
                        // has not run yet.
                        num = tvCommodityCount.getText().toString();
                        addToCart();
                    }else{
                        showCustomToast("库存不足");
                    }
                }

            }
        });
        /*立刻购买*/
        tvMakeCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(s.getNum() + "")){
                    if(s.getNum()>0){
                        num = tvCommodityCount.getText().toString();
                        GoTOBuyNow();
                    }else{
                        showCustomToast("库存不足");
                    }
                }

            }
        });
    }

    /***
     * 立刻购买
     */
    public void GoTOBuyNow() {
        // The checks run in order: a chosen spec, stock above zero, then login. The first one that
        // fails shows a toast or opens login and stops.
        if(TextUtils.isEmpty(tvGoodsSpecifications.getText().toString())){
            showCustomToast("请选择规格");
            return;
        }
        if(inventory==0){
            showCustomToast("库存不足");
            return;
        }

        if (UtilFileDB.ISNOTLOGIN()) {
            openActivity(LoginActivity.class);
            return;
        }
        ArrayList<BaseIntentBean> baseIntentBeans = new ArrayList<>();
        BaseIntentBean baseIntentBean = new BaseIntentBean();
        baseIntentBean.setIsCarted(isCarted);
        baseIntentBean.setItemId(itemId);
        // num is "1" by default or the dialog's count. Either way it is numeric text, so parseInt
        // succeeds.
        baseIntentBean.setItemCount(Integer.parseInt(num));
        // Buy-now sends isOnline 0 and itemType 2 as ints, while the cart request sends text
        // values.
        baseIntentBean.setIsOnline(0);
        baseIntentBean.setItemType(2);
        baseIntentBean.setShopId(shopId);
        baseIntentBeans.add(baseIntentBean);

        Intent intent = new Intent(getBaseContext(), PurchaseActivity.class);
        Bundle bundle = new Bundle();
        // A one-element list is passed under "ARRAYLIST", with type "2", to PurchaseActivity.
        bundle.putSerializable("ARRAYLIST", baseIntentBeans);
        intent.putExtras(bundle);
        intent.putExtra("type", "2");
        startActivity(intent);
    }


    /**
     * Returns true when every key of map1 exists in map2 with an equal value. Extra keys in map2
     * are ignored, and an empty map1 gives true. For example, map1 {Color=Red} against map2
     * {Color=Red, Size=M} is true, but the reverse is false because Size is missing. A map1 value
     * must be non-null when its key is in map2, since equals is called on it.
     */
    public static boolean compareMap(Map map1, Map map2) {
        Iterator it = map1.keySet().iterator();
        boolean bo1 = true;
        while (it.hasNext()) {
            Object o = it.next();
            boolean bo2 = map2.containsKey(o);
            if (bo2) {
                Object o2 = map2.get(o);
                Object o1 = map1.get(o);
                bo2 = o1.equals(o2);
            }
            if (!bo2) {
                bo1 = false;
                break;
            }
        }
        return bo1;
    }
}
