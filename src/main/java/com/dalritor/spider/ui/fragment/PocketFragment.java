/*
 * Shows the shopping cart as a paged list of shops, each holding items, and lets the user select
 * items, see a running total, check out or delete. Every pocketModel request reports back to
 * onSuceess or onError, which sort the reply by its runtime class; a CartListInfo either replaces
 * the list (type 1) or appends a page (type 2). listBeanXList is the shared source of truth: the
 * adapter, the select-all box, the total, checkout and delete all read or write its shop and item
 * check flags. The top-right button flips isStatus, which switches the bottom button between
 * buying and deleting.
 */
package com.dalritor.spider.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.BaseIntentBean;
import com.dalritor.spider.bean.home.PurchaseInfo;
import com.dalritor.spider.bean.pocket.CartListInfo;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.pocket.OnClickAddCloseInterface;
import com.dalritor.spider.ui.pocket.OnItemMoneyClickListener;
import com.dalritor.spider.ui.pocket.OnViewItemClickListener;
import com.dalritor.spider.ui.pocket.adapter.PocketAdapter;
import com.dalritor.spider.ui.pocket.coupon.ReceiveCouponsActivity;
import com.dalritor.spider.ui.pocket.model.PocketModelImpl;
import com.dalritor.spider.ui.treasure.activity.BuyNowActivity;
import com.dalritor.spider.widget.TopTabToolView;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;
import com.zhangqie.zqrefresh.layout.api.RefreshLayout;
import com.zhangqie.zqrefresh.layout.listener.OnLoadMoreListener;
import com.zhangqie.zqrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车
 */
public class PocketFragment<T> extends BaseFragment implements OnDataListener<T> {
    @BindView(R.id.tab_title)
    TopTabToolView topTabToolView;
    @BindView(R.id.cbx_quanx_check)
    CheckBox cbxQuanxCheck;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_cart_money)
    TextView cartMoney;
    @BindView(R.id.cart_shopp_moular)
    Button cartShoppMoular;
    @BindView(R.id.rl_pocke)
    RecyclerView rlPocke;
    private PocketAdapter pocketAdapter;
    /**
     * Reused each time a shop row opens the coupon screen.
     */
    private Intent intent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private PocketModelImpl pocketModel;
    private Api api;
    private CartListInfo cartListInfo;
    /**
     * Shops currently shown; the adapter is built on this same list, so check flags set here are
     * what the rows display after a notify.
     */
    private List<CartListInfo.DataBean.ListBeanX> listBeanXList;
    /**
     * Sum of count × price over checked items, rebuilt from zero on each showCommodityCalculation
     * call.
     */
    private double price;
    /**
     * Stays 1 and is copied into every BaseIntentBean sent to checkout.
     */
    private int isCarted = 1;
    /**
     * True in buy mode and false in edit mode; it decides whether the bottom button checks out or
     * deletes.
     */
    private boolean isStatus = true;
    //选中的店铺及商品
    private List<CartListInfo.DataBean.ListBeanX> listBeanXListStautsTrue;
    /**
     * Working copy of listBeanXList used during checkout and emptied again at the end of it.
     */
    private List<CartListInfo.DataBean.ListBeanX> listBeanXListStautsTrueTow = new ArrayList<>();
    /**
     * Result of the all-shops-checked scan, kept between calls.
     */
    private boolean isCheckbox = false;
    /**
     * Page requested next; reset to 1 on refresh and raised by one per load-more.
     */
    private int pageIndex = 1;
    /**
     * With 1, the next CartListInfo replaces the list and rebuilds the adapter; with 2, it is
     * appended to the existing adapter.
     */
    private int type = 1;
    /**
     * Items passed to BuyNowActivity; filled and cleared within one checkout click.
     */
    private ArrayList<BaseIntentBean> baseIntentBeans=new ArrayList<>();

    @Override
    protected int setMainLayout() {
        return R.layout.pocke_fragment;
    }

    @Override
    protected void initView() {

        // Check flags are not touched by the mode switch, so items picked while buying are the
        // ones deleted in edit mode.
        topTabToolView.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isStatus) {
                    tvTotal.setVisibility(View.GONE);
                    cartMoney.setVisibility(View.GONE);
                    topTabToolView.setRightTitle("取消");
                    isStatus = false;
                    cartShoppMoular.setText("删除");
                } else {
                    tvTotal.setVisibility(View.VISIBLE);
                    cartMoney.setVisibility(View.VISIBLE);
                    topTabToolView.setRightTitle("编辑");
                    cartShoppMoular.setText("确认购买");
                    isStatus = true;
                }

            }
        });

        rlPocke.setLayoutManager(new LinearLayoutManager(getActivity()));
        //添加分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.line_divider_inset));
        rlPocke.addItemDecoration(itemDecoration);

        refreshLayout.setHeaderMaxDragRate((float) 1.5);
        refreshLayout.setFooterMaxDragRate(1);

    }

    @Override
    public void onResume() {
        super.onResume();
        //购物车数据有变动时重新加载
        Object obj = UtilFileDB.SELETEDATA("pocketstatus");
        if (null != obj) {
            if (obj.equals("load")) {
                listBeanXList.clear();
                pageIndex = 1;
                type = 1;
                showRefreshLoad();
            }
        }


    }

    @Override
    protected void initBeforeData() {
        this.api = new Api();
        this.pocketModel = new PocketModelImpl();
        listBeanXList = new ArrayList<>();

        // Pull-to-refresh starts over from page 1 in replace mode.
        refreshLayout.setOnRefreshListener(new
                                                   OnRefreshListener() {
                                                       @Override
                                                       public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                                                           listBeanXList.clear();
                                                           pageIndex = 1;
                                                           type = 1;
                                                           showRefreshLoad();
                                                           // Ends the header after 2000 ms without waiting for
                                                           // the reply.
                                                           refreshLayout.finishRefresh(2000);
                                                       }
                                                   });


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Paging stops when no adapter exists yet or when the adapter already
                        // holds as many entries as the total in the last list reply; for example,
                        // a total of 25 with 25 entries shown ends loading.
                        if (pocketAdapter == null || pocketAdapter.getItemCount() >= cartListInfo.getData().getTotal()) {

                            showCustomToast("数据全部加载完毕");
                            refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件

                        } else {
                            // Append mode for the next page.
                            type = 2;
                            pageIndex = pageIndex + 1;
                            showRefreshLoad();
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, 500);
            }
        });

        // First load of page 1, made after both listeners are in place.
        showRefreshLoad();

    }

    /**
     * 刷新
     */
    private void showRefreshLoad() {
        // Clears the shown total and the select-all box before new data arrives, since fresh
        // entries have not been counted yet.
        cartMoney.setText("¥ 0.0");
        cbxQuanxCheck.setChecked(false);
        // Every request passes this fragment as listener, so all replies land in onSuceess or
        // onError.
        pocketModel.requestPostHeadersModel(1, "https://client.shop.example/api/shoppingCart/ItemShoppingCart", api.showHttpShopPingcart(pageIndex), api.showHeadersToken(), this);
    }

    @Override
    public void onSuceess(T o) {

        // The reply is told apart by its class, not by the request code passed with it.
        if (o instanceof CartListInfo) {
            cartListInfo = (CartListInfo) o;
            if (cartListInfo.getCode() == 200) {
                UtilFileDB.DELETEDATA("pocketstatus");
                if (type == 1) {
                    // Replace mode adds page 1 to the already cleared list and builds a fresh
                    // adapter, so the row listeners must be wired again here.
                    listBeanXList.addAll(cartListInfo.getData().getList());
                    pocketAdapter = new PocketAdapter(getActivity(), listBeanXList);
                    rlPocke.setAdapter(pocketAdapter);
                    showOperationMethod();
                } else {
                    // Append mode passes the new page to the existing adapter.
                    pocketAdapter.addList(cartListInfo.getData().getList());
                }
            }

        } else if (o instanceof BaseBean) {
            // A BaseBean reply with code 200 only redraws the rows.
            if (((BaseBean) o).getCode() == 200) {

                if (null != pocketAdapter){
                    pocketAdapter.notifyDataSetChanged();
                }

            }
        } else if (o instanceof String) {
            // Recomputes the total from the current flags before the reply is parsed as a
            // PurchaseInfo; on code 200 the adapter drops its checked rows, and the total and
            // select-all box are reset.
            showCommodityCalculation();
            PurchaseInfo info = JSON.parseObject((String) o, PurchaseInfo.class);
            if (info.getCode() == 200 && pocketAdapter != null) {
                pocketAdapter.removeChecked();
                cartMoney.setText("¥ 0.0");
                cbxQuanxCheck.setChecked(false);

            }
        }else if (o instanceof PurchaseInfo){
            pocketAdapter.notifyDataSetChanged();
        } else {
            showCustomToast(o.toString());
        }

    }

    @Override
    public void onError(String varError) {
        // Shows the error text and redraws, so rows match the current list.
        showCustomToast(varError);
        if (pocketAdapter != null) {
            pocketAdapter.notifyDataSetChanged();
        }

    }

    @OnClick({R.id.cbx_quanx_check, R.id.cart_shopp_moular})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cbx_quanx_check:
                //全选

                if (cbxQuanxCheck.isChecked()) {
                    // The box has already toggled when this runs, so its new state is copied to
                    // every shop flag and every item flag.
                    int count = listBeanXList.size();
                    for (int i = 0; i < count; i++) {
                        listBeanXList.get(i).setIscheck(true);
                        int childCount = listBeanXList.get(i).getList().size();
                        for (int j = 0; j < childCount; j++) {
                            listBeanXList.get(i).getList().get(j).setIscheck(true);
                        }
                    }
                } else {

                    int count = listBeanXList.size();
                    for (int i = 0; i < count; i++) {
                        listBeanXList.get(i).setIscheck(false);
                        int chileCount = listBeanXList.get(i).getList().size();
                        for (int j = 0; j < chileCount; j++) {
                            listBeanXList.get(i).getList().get(j).setIscheck(false);
                        }

                    }

                }

                if (pocketAdapter != null) {
                    pocketAdapter.notifyDataSetChanged();
                }
                // Recomputes the total and derives the select-all box again from the shop flags.
                showCommodityCalculation();

                break;
            case R.id.cart_shopp_moular:
                //结算

                Map<Integer, List<CartListInfo.DataBean.ListBeanX.ListBean>> maps = new HashMap<>();

                if (isStatus) {

                    // A shop whose own flag is set goes in whole with all its items; otherwise
                    // only its checked items are gathered into maps, keyed by shop index.
                    listBeanXListStautsTrue = new ArrayList<>();
                    listBeanXListStautsTrueTow.addAll(listBeanXList);

                    int listorder = listBeanXListStautsTrueTow.size();
                    listBeanXListStautsTrue.clear();
                    for (int ui = 0; ui < listorder; ui++) {

                        if (listBeanXListStautsTrueTow.get(ui).ischeck()) {

                            listBeanXListStautsTrue.add(listBeanXListStautsTrueTow.get(ui));
                        } else {

                            int listbeanorder = listBeanXListStautsTrueTow.get(ui).getList().size();
                            List<CartListInfo.DataBean.ListBeanX.ListBean> listBeanList = new ArrayList<>();
                            for (int y = 0; y < listbeanorder; y++) {
                                if (listBeanXListStautsTrueTow.get(ui).getList().get(y).ischeck()) {
                                    listBeanList.add(listBeanXListStautsTrueTow.get(ui).getList().get(y));
                                }
                            }

                            if (listBeanList.size() > 0) {
                                // Shops with no checked item are left out.
                                maps.put(ui, listBeanList);
                            }
                        }


                    }


                    // Each partly checked shop becomes a new group with that shop's id, name and
                    // flag but only its checked items. For example, flagged shop 0 with 2 items
                    // plus unflagged shop 1 with 2 of 3 items checked gives groups of 2 and 2, and
                    // 4 BaseIntentBeans below.
                    for (Integer v : maps.keySet()) {

                        CartListInfo.DataBean.ListBeanX listBeanX = new CartListInfo.DataBean.ListBeanX();
                        listBeanX.setShopId(listBeanXListStautsTrueTow.get(v).getShopId());
                        listBeanX.setShopName(listBeanXListStautsTrueTow.get(v).getShopName());
                        listBeanX.setIscheck(listBeanXListStautsTrueTow.get(v).ischeck());
                        listBeanX.setList(maps.get(v));
                        listBeanXListStautsTrue.add(listBeanX);

                    }

                    // Flattens the groups into one BaseIntentBean per item, carrying the item's
                    // shop id as a string, its online flag, count, id and type.
                    for (int g = 0; g < listBeanXListStautsTrue.size(); g++) {
                        for (int t = 0; t < listBeanXListStautsTrue.get(g).getList().size(); t++) {
                            BaseIntentBean baseIntentBean=new BaseIntentBean();
                            baseIntentBean.setIsCarted(isCarted);
                            baseIntentBean.setShopId(String.valueOf(listBeanXListStautsTrue.get(g).getList().get(t).getShopId()));
                            baseIntentBean.setIsOnline(listBeanXListStautsTrue.get(g).getList().get(t).getIsOnline());
                            baseIntentBean.setItemCount(listBeanXListStautsTrue.get(g).getList().get(t).getItemCount());
                            baseIntentBean.setItemId(listBeanXListStautsTrue.get(g).getList().get(t).getItemId());
                            baseIntentBean.setItemType(listBeanXListStautsTrue.get(g).getList().get(t).getItemType());
                            baseIntentBeans.add(baseIntentBean);
                        }
                    }

                    // With nothing selected, a prompt is shown instead of opening checkout.
                    if (baseIntentBeans.size() < 1) {
                        showCustomToast("请选择商品");
                    } else {
                        Intent intent = new Intent(getContext(), BuyNowActivity.class);
                        Bundle b=new Bundle();
                        b.putSerializable("ARRAYLIST",baseIntentBeans);
                        intent.putExtras(b);
                        // Request code 1 is matched in onActivityResult.
                        openForResultActivity(intent,1);

                    }
                    // All working lists are emptied whatever the outcome, so the next click starts
                    // fresh.
                    baseIntentBeans.clear();
                    listBeanXListStautsTrue.clear();
                    listBeanXListStautsTrueTow.clear();
                    listBeanXListStautsTrue.clear();
                    maps.clear();
                } else {

                    //删除
                    showCartDelete();

                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears the checkout items when result 1 comes back for request 1; the coupon screen is
        // also started with request code 1.
        if (requestCode==1&&resultCode==1){
            baseIntentBeans.clear();
        }

    }

    /**
     * 删除
     */
    private void showCartDelete() {

        // Gathers item ids by the checkout rule: every item of a flagged shop, and only the
        // checked items of any other shop.
        List<Integer> integers = new ArrayList<>();
        int listBeanXListCount = listBeanXList.size();

        for (int i = 0; i < listBeanXListCount; i++) {

            if (listBeanXList.get(i).ischeck()) {
                for (int m = 0; m < listBeanXList.get(i).getList().size(); m++) {
                    integers.add(listBeanXList.get(i).getList().get(m).getItemId());
                }

            } else {

                int listCout = listBeanXList.get(i).getList().size();
                for (int j = 0; j < listCout; j++) {
                    if (listBeanXList.get(i).getList().get(j).ischeck()) {
                        integers.add(listBeanXList.get(i).getList().get(j).getItemId());
                    }
                }
            }

        }

        // Sent even when no id was collected; the reply is handled in onSuceess.
        pocketModel.requestPostHeadersModel(4, "https://client.shop.example/api/shoppingCart/delItemShoppingCart", api.showHttpShopPingCartDelete(integers), api.showHeadersToken(), this);

    }

    /**
     * 设置列表的选中、领券、金额及数量变化监听
     */
    private void showOperationMethod() {
        // A shop row check applies the shop's new state to all its items, then redraws and
        // recomputes.
        pocketAdapter.setOnItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(boolean isChecable, View Item, int position) {
                listBeanXList.get(position).setIscheck(isChecable);
                int listCout = listBeanXList.get(position).getList().size();
                for (int z = 0; z < listCout; z++) {
                    listBeanXList.get(position).getList().get(z).setIscheck(isChecable);
                }

                pocketAdapter.notifyDataSetChanged();
                showCommodityCalculation();
            }

            @Override
            public void onItemClick(View Item, int position) {
                // The other row callback opens the coupon screen with that shop's id under
                // "storeId".
                intent = new Intent(getContext(), ReceiveCouponsActivity.class);
                intent.putExtra("storeId", listBeanXList.get(position).getShopId());
                openForResultActivity(intent, 1);
            }
        });
        // Item-level changes reported by the adapter only need the total recomputed.
        pocketAdapter.setOnItemMoneyClickListener(new OnItemMoneyClickListener() {
            @Override
            public void onItemClick(View Item, int position) {
                showCommodityCalculation();
            }
        });

        pocketAdapter.setOnClickAddCloseInterface(new OnClickAddCloseInterface() {
            @Override
            public void onItemClick(int positionStore, int positionStoreChild, int value) {
                // A quantity change goes straight to the server; the arguments are passed in the
                // order store, value, child.
                pocketModel.requestPostHeadersModel(0, "https://client.shop.example/api/shoppingCart/addCountItemShoppingCart", api.showHttpShopPingCartNum(positionStore, value, positionStoreChild), api.showHeadersToken(), PocketFragment.this);
            }
        });
    }

    /**
     * 计算当前商品
     */
    private void showCommodityCalculation() {
        // Select-all shows as checked only if every shop flag is set, and the loop stops at the
        // first unset shop. With an empty list the loop does not run and isCheckbox keeps its last
        // value.
        int count = listBeanXList.size();
        for (int i = 0; i < count; i++) {

            if (listBeanXList.get(i).ischeck()) {
                isCheckbox = true;

            } else {
                isCheckbox = false;
                break;
            }
        }
        if (isCheckbox) {
            cbxQuanxCheck.setChecked(true);
        } else {
            cbxQuanxCheck.setChecked(false);
        }
        // Only item flags count toward the sum, unlike checkout, where a shop flag alone includes
        // its items; for example, 2 × 9.9 plus 1 × 5 gives 24.8.
        price = 0;
        for (int i = 0; i < listBeanXList.size(); i++) {
            for (int j = 0; j < listBeanXList.get(i).getList().size(); j++) {
                if (listBeanXList.get(i).getList().get(j).ischeck()) {
                    price = price + Double.valueOf(listBeanXList.get(i).getList().get(j).getItemCount()) * Double.valueOf(listBeanXList.get(i).getList().get(j).getItemPrice());
                }

            }

        }
        // When nothing is checked, or the checked items sum to zero, a fixed zero text is shown.
        if (price == 0) {
            cartMoney.setText("¥ 0.0");
        } else {
            try {

                // The total is rounded to two decimals and a last zero is dropped. 19.8 stays
                // "¥ 19.8", and 3 × 0.1, which is 0.30000000000000004, shows as "¥ 0.3".
                String str = BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
                // setScale(2) always leaves a '.' in the string, so indexOf is never -1 here and
                // the tail has the form ".dd".
                String substring = str.substring(str.indexOf("."), str.length());
                if (!substring.endsWith("0")) {
                    cartMoney.setText("¥ " + str.substring(0, str.indexOf(".") + 3));
                } else {
                    cartMoney.setText("¥ " + str.substring(0, str.indexOf(".") + 2));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Adds nothing beyond the base class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
