/*
 * Shows one restaurant's detail screen: a header with name, rating, address, phone, a dish strip,
 * queue rows and reminder and booking buttons, above a paged comment list. initBeforeData reads
 * the store id and calls getDetailData, whose reply reaches success(), which fills the header and
 * replaces or appends comment rows depending on currentPage. The one RestaurantDetailModel carries
 * three kinds of request, and their replies arrive on separate callback pairs: success/fail for
 * the detail, success1/fail1 for taking a queue number, success2/fail2 for switching the reminder.
 * Header clicks check login first and rely on headData, notice, bookingStatus and persionNumber,
 * which only success() sets, after a detail reply with code 200.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.BaseView1;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.adapter.RestaurantDetailAdapter;
import com.dalritor.spider.ui.treasure.adapter.SelectEatNumDialog;
import com.dalritor.spider.ui.treasure.adapter.SpecialityAdapter;
import com.dalritor.spider.ui.treasure.bean.LineUpBean;
import com.dalritor.spider.ui.treasure.bean.NoticeBean;
import com.dalritor.spider.ui.treasure.bean.RestaurantDetailBean;
import com.dalritor.spider.ui.treasure.model.RestaurantDetailModel;
import com.dalritor.spider.ui.user.order.food.view.FoodOrderActivity;
import com.dalritor.spider.ui.user.personal.LoginActivity;
import com.dalritor.spider.widget.SpannableTextView;
import com.dalritor.spider.widget.TopTabToolView;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import java.util.ArrayList;
import java.util.List;

//餐厅详情
public class RestaurantDetailActivity extends BaseActivity implements BaseView, SynthesisFragmentCalBack, BaseView1, View.OnClickListener {

    @BindView(R.id.title_view)
    TopTabToolView titleView;
    @BindView(R.id.zRecyclerContent)
    ZRecyclerContentLayout zRecyclerContent;

    private TextView tvRestaurantName, tvRestaurantType, tvTakeNo, tvAddress;
    /**
     * Store id from the "id" extra; it is sent with every detail, queue and reminder request and
     * passed on to the dish list and booking screens.
     */
    private String stortId;
    private RatingBar ratingBar;
    private LinearLayout llIsLineUp, llContainer, llRemind;
    private Api api;
    private RestaurantDetailModel model;
    private ImageView ivCallPhone;
    /**
     * Holds the diner count last confirmed in the queue dialog.
     */
    private String selectNumber = "";//就餐人数
    private SpannableTextView stvBusinessHours;
    /**
     * Header part of the last successful detail reply; it is null until then, so phone and map
     * clicks do nothing before the first load.
     */
    private RestaurantDetailBean.DataBean.HeadBean headData;
    private RecyclerView recyclerView;
    private SpecialityAdapter specialityAdapter;
    private TextView tvCancleAppointment, tvAppointment, tvNoNumber;
    private TextView tvCommentNum;
    /**
     * Starts at -1, so a booking click returns early until a reply has set it.
     */
    private int bookingStatus = -1;//是否允许预约，1=可以预约
    private int privateRoom;//是否有包间
    private RestaurantDetailAdapter restaurantDetailAdapter;
    /**
     * 1-based comment page; success() appends when it is above 1 and replaces otherwise.
     */
    private int currentPage = 1;
    /**
     * Rows asked for per page, sent as a string with currentPage.
     */
    private int pageSize = 10;
    private ImageView ivRestaurantIcon;
    private ImageView ivLocation;
    /**
     * Choices offered in the diner-count dialog; the take-number click opens the dialog only when
     * this list has entries.
     */
    private List<Integer> persionNumber;
    /**
     * Reminder state from the last reply, "1" on and "0" off; any other value, or null, makes the
     * reminder button do nothing.
     */
    private String notice;

    @Override
    protected void initView() {
        api = new Api();
        // The activity is passed in all three slots, so its success and fail methods receive the
        // model's replies.
        model = new RestaurantDetailModel(this, this, this);
        // The list and its header are built here, so every header field exists before a reply can
        // reach success().
        initZRecyclerView();
    }

    /**
     * Sets up the outer comment list; refresh goes back to page 1, and load-more asks for the next
     * page. For example, after two load-mores currentPage is 3; a pull-to-refresh sets it to 1,
     * and success() then calls setData, dropping the old rows.
     */
    private void initZRecyclerView() {
        zRecyclerContent.getRecyclerView().setRefreshEnabled(true);
        zRecyclerContent.getRecyclerView().verticalLayoutManager(getBaseContext());
        zRecyclerContent.getRecyclerView().
                horizontalDivider(R.color.gray_F9F9F9, R.dimen.x5);
        zRecyclerContent.getRecyclerView().setBackgroundColor(getBaseContext().getResources().getColor(R.color.gray_F9F9F9));
        zRecyclerContent.getRecyclerView().useDefLoadMoreView();
        restaurantDetailAdapter = new RestaurantDetailAdapter(getBaseContext());
        zRecyclerContent.getRecyclerView().setAdapter(restaurantDetailAdapter);
        // The restaurant header is a header view of the comment list, so it scrolls with the
        // comments.
        zRecyclerContent.getRecyclerView().addHeaderView(getHeaderView());
        zRecyclerContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getDetailData();
            }

            @Override
            public void onLoadMore(int total) {
                currentPage = currentPage + 1;
                getDetailData();
            }
        });
    }

    private View getHeaderView() {
        View inflate = LayoutInflater.from(getBaseContext()).inflate(R.layout.restaurant_detail_header, null);
        initHeaderView(inflate);
        return inflate;
    }

    /**
     * Finds the header's child views and makes this activity the click listener of the address,
     * phone, dish-list, take-number, location, reminder and booking views.
     */
    private void initHeaderView(View inflate) {
        tvRestaurantName = inflate.findViewById(R.id.tv_restaurant_name);
        tvRestaurantType = inflate.findViewById(R.id.tv_restaurant_type);
        ratingBar = inflate.findViewById(R.id.rating_bar);
        tvAddress = inflate.findViewById(R.id.tv_address);
        tvAddress.setOnClickListener(this);
        ivCallPhone = inflate.findViewById(R.id.iv_call_phone);
        ivCallPhone.setOnClickListener(this);
        RelativeLayout rightMenu = inflate.findViewById(R.id.rl_select_more);
        rightMenu.setOnClickListener(this);
        recyclerView = inflate.findViewById(R.id.recyclerView);
        llIsLineUp = inflate.findViewById(R.id.ll_is_line_up);
        tvNoNumber = inflate.findViewById(R.id.tv_no_number);
        llContainer = inflate.findViewById(R.id.ll_container);
        tvTakeNo = inflate.findViewById(R.id.tv_Take_no);
        tvTakeNo.setOnClickListener(this);
        ivLocation = inflate.findViewById(R.id.iv_location);
        ivLocation.setOnClickListener(this);
        llRemind = inflate.findViewById(R.id.ll_remind);
        ivRestaurantIcon = inflate.findViewById(R.id.iv_restaurant_icon);
        stvBusinessHours = inflate.findViewById(R.id.stv_business_hours);
        tvCancleAppointment = inflate.findViewById(R.id.tv_cancle_appointment);
        tvCancleAppointment.setOnClickListener(this);
        tvCommentNum = inflate.findViewById(R.id.tv_comment_num);
        tvAppointment = inflate.findViewById(R.id.tv_appointment);
        tvAppointment.setOnClickListener(this);
        iniRecyclerView();
    }

    /**
     * Horizontal dish strip inside the header, filled by setSpecialData on each successful reply.
     */
    private void iniRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        iniAdapter();
    }

    private void iniAdapter() {
        specialityAdapter = new SpecialityAdapter(getBaseContext());
        recyclerView.setAdapter(specialityAdapter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.restaurant_detail_activity1;
    }

    @Override
    protected void initBeforeData() {
        // The id extra is read before the first request, while currentPage is still 1.
        Bundle extras = getIntent().getExtras();
        stortId = extras.getString("id");
        getDetailData();
    }

    /**
     * Builds the request from stortId, currentPage and pageSize; the reply is handled in success()
     * or fail().
     */
    private void getDetailData() {
        //餐厅详情
        String lineUpListDetail = api.getLineUpListDetail(stortId, String.valueOf(currentPage), String.valueOf(pageSize));
        model.request(getBaseContext(), "http://backend.example/api/food/lineUpDetail", lineUpListDetail, RestaurantDetailBean.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_call_phone:
                // Opens the dialer with the number filled in rather than calling directly; nothing
                // happens before the header has loaded or when the phone is empty.
                if (headData != null && !TextUtils.isEmpty(headData.getPhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);//进入到拨号界面
                    Uri data = Uri.parse("tel:" + headData.getPhone());//电话号码
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.iv_location://打开地图
            case R.id.tv_address://打开地图
                if (headData == null || TextUtils.isEmpty(headData.getAddress()))
                    return;
                // Three map apps are checked by package name in a fixed order, and only the first
                // installed one gets the address; if none is installed the click does nothing.
                if (checkApkExist("com.autonavi.minimap")) {//高德包名
                    goToGaode(headData.getAddress());
                } else if (checkApkExist("com.baidu.BaiduMap")) {//百度包名
                    goToBaiDu(headData.getAddress());
                } else if (checkApkExist("com.tencent.map")) {//腾讯地图
                    goToTengXun(headData.getAddress());
                }
                break;
            case R.id.rl_select_more://查看全部菜品
                if (TextUtils.isEmpty(stortId))
                    return;
                Intent intent1 = new Intent(getBaseContext(), SelectAllFoodActivity.class);
                intent1.putExtra("store_id", stortId);
                startActivity(intent1);
                break;
            case R.id.tv_Take_no://取号
                // When ISNOTLOGIN() returns true, the login screen opens and the request is not sent.
                if (UtilFileDB.ISNOTLOGIN()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                // An unset or empty list means there are no diner counts to choose from, so the
                // click does nothing.
                if (persionNumber != null && persionNumber.size() > 0) {
                    showDialog();
                }
                break;
            case R.id.tv_appointment://预约
                if (UtilFileDB.ISNOTLOGIN()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                // Any value other than 1, including the initial -1, blocks booking.
                if (bookingStatus != 1)
                    return;//是否允许预约
                Intent intent = new Intent(getBaseContext(), ImmediateReservationActivity.class);//立即预约
                intent.putExtra("id", stortId);
                intent.putExtra("privateRoom", privateRoom);
                startActivity(intent);
                break;
            case R.id.tv_cancle_appointment:
                if (UtilFileDB.ISNOTLOGIN()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                // Asks for the opposite state: "1" sends "0" and "0" sends "1". The reply goes to
                // success2, which reloads the detail so that notice and the button label come from
                // the server.
                if (TextUtils.equals(notice,"1")) {
                    String callNotice = api.callNotice(stortId, "0");
                    model.request(getBaseContext(), "http://backend.example/api/food/callNotice", callNotice, NoticeBean.class);
                } else if (TextUtils.equals(notice,"0")){
                    String callNotice = api.callNotice(stortId, "1");
                    model.request(getBaseContext(), "http://backend.example/api/food/callNotice", callNotice, NoticeBean.class);
                }
                break;
        }
    }

    /**
     * The dialog reports the chosen count; an empty store id or count shows a toast and leaves the
     * dialog open, otherwise the count is stored, a queue request with the third argument "0" is
     * sent and the dialog is closed.
     */
    private void showDialog() {
        SelectEatNumDialog selectEatNumDialog = new SelectEatNumDialog(this, persionNumber);
        selectEatNumDialog.setOnButtoneClickListener(new SelectEatNumDialog.onButtoneClickListener() {
            @Override
            public void onClickListener(String num) {
                if (TextUtils.isEmpty(stortId) || TextUtils.isEmpty(num)) {
                    showCustomToast("请选择就餐人数");
                    return;
                }
                selectNumber = num;
                String sendLineUp = api.sendLineUp(stortId, num, "0");
                model.request(getBaseContext(), "http://backend.example/api/food/sendLineUp", sendLineUp, LineUpBean.class);
                selectEatNumDialog.KillDialog();
            }
        });
        selectEatNumDialog.show();
    }

    /**
     * Only a reply with code 200 changes the screen; any other code leaves it as it was, with no
     * message.
     */
    @Override
    public void success() {
        RestaurantDetailBean baseBean = model.getRestaurantDetailBean();
        if (baseBean.getCode() == 200) {
            RestaurantDetailBean.DataBean data = baseBean.getData();
            // Saved before the header is drawn so the take-number click can offer these counts.
            persionNumber = baseBean.getData().getPersionNumber();
            titleView.setTitle(TextUtils.isEmpty(data.getHead().getName()) ? "" : data.getHead().getName());
            headData = data.getHead();
            // Read on every reload, so after a reminder change the label below matches the new
            // state.
            notice = data.getNotcie();//提醒状态
            tvCancleAppointment.setText(TextUtils.equals(notice,"1")?"取消提醒":"设置提醒");
            setHeaderData(headData);
            setSpecialData(data.getSpecial());
            setLineUpData(data.getLineUp());
            RestaurantDetailBean.DataBean.CommentBean comment = data.getComment();
            List<RestaurantDetailBean.DataBean.CommentBean.ListBean> list = comment.getList();
            tvCommentNum.setText("评论 " + comment.getTotal());
            // An empty page still reaches setPage, and on page 1 it clears the previous list rows.
            if (list == null)
                list = new ArrayList<>();
            // Example: for currentPage 2 the new rows go under page 1's; for page 1 they replace
            // whatever was shown.
            if (currentPage > 1) {
                restaurantDetailAdapter.addData(list);
            } else {
                restaurantDetailAdapter.setData(list);
            }
            // The page count comes from the comment total and pageSize and is given to the list
            // with currentPage.
            int pageCount = getPageNumCount(data.getComment().getTotal(), pageSize);
            zRecyclerContent.getRecyclerView().setPage(currentPage, pageCount);
        }
    }

    /**
     * Rebuilds the queue rows on every reply, one row per entry; a null or empty list leaves the
     * container empty.
     */
    private void setLineUpData(List<RestaurantDetailBean.DataBean.LineUpBean> lineUp) {
        llContainer.removeAllViews();//先移除所有子控件，不然会重影
        if (lineUp != null && lineUp.size() > 0) {
            for (int i = 0; i < lineUp.size(); i++) {
                llContainer.addView(getView(lineUp.get(i)));
            }
        }
    }

    private void setSpecialData(List<RestaurantDetailBean.DataBean.SpecialBean> special) {
        specialityAdapter.setData(special);
    }

    /**
     * A null head leaves the header as it was. The take-number button is enabled only when
     * lineUpFunction is 1 and canCatch is 1; canCatch 0 greys and disables it, lineUpFunction 0
     * hides the queue and reminder sections, and other values change nothing.
     */
    private void setHeaderData(RestaurantDetailBean.DataBean.HeadBean head) {
        if (head == null)
            return;
        Glide.with(getBaseContext()).load(head.getIco()).apply(new RequestOptions().
                error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(ivRestaurantIcon);

        stvBusinessHours.setText(TextUtils.isEmpty(head.getOpenTime()) ? "" : head.getOpenTime());
        tvRestaurantName.setText(isEmpty(head.getName()) ? "" : head.getName());
        tvRestaurantType.setText(isEmpty(head.getCharacteristic()) ? "" : head.getCharacteristic());
        // The rank is passed straight to the rating bar as its star value.
        ratingBar.setRating(head.getRank());
        privateRoom = head.getPrivateRoom();
        tvAddress.setText(isEmpty(head.getAddress()) ? "" : head.getAddress());
        if (head.getLineUpFunction() == 1) {//是否开启排号功能 0=未开启，1=已开启
            if (head.getCanCatch() == 1) {//是否正在开启取号 1=开启，0=未开启
                tvTakeNo.setBackground(getResources().getDrawable(R.drawable.line_up_to_dinner_text_bg));
                tvTakeNo.setTextColor(getResources().getColor(R.color.white));
                tvTakeNo.setEnabled(true);
            } else if (head.getCanCatch() == 0) {
                tvTakeNo.setBackground(getResources().getDrawable(R.drawable.line_up_to_dinner_text_gray_bg));
                tvTakeNo.setTextColor(getResources().getColor(R.color.white));
                tvTakeNo.setEnabled(false);
            }
        } else if (head.getLineUpFunction() == 0) {//不可以取号
            llIsLineUp.setVisibility(View.GONE);
            llRemind.setVisibility(View.GONE);
        }

        // Stored for onClick, where only 1 lets the booking screen open; the button's look and
        // enabled state follow the same test.
        bookingStatus = head.getBookingStatus();//是否允许预约
        if (bookingStatus == 1) {
            tvAppointment.setBackground(getResources().getDrawable(R.drawable.line_up_to_dinner_text_bg));
            tvAppointment.setEnabled(true);
        } else {
            tvAppointment.setBackground(getResources().getDrawable(R.drawable.line_up_to_dinner_text_gray_bg));
            tvAppointment.setEnabled(false);
        }
    }

    /**
     * Each queue entry gets its own freshly inflated row.
     */
    private View getView(RestaurantDetailBean.DataBean.LineUpBean lineUpBean) {
        View inflate = LayoutInflater.from(getBaseContext()).inflate(R.layout.restaurant_detail_item2, null);
        initLineUpView(inflate, lineUpBean);
        return inflate;
    }

    /**
     * Fills one queue row. For persion 5 the text is "前方5桌", with "前方" in gray and "5" at size 18;
     * the party-size text becomes " (" + typeComment + ") 人".
     */
    private void initLineUpView(View view, RestaurantDetailBean.DataBean.LineUpBean lineUpBean) {
        SpannableTextView stvTableNumber = view.findViewById(R.id.stv_table_number);
        TextView tvTableType = view.findViewById(R.id.tv_table_type);
        TextView tvNumberOf = view.findViewById(R.id.tv_number_of);
        tvTableType.setText(lineUpBean.getType());
        tvNumberOf.setText(" (" + lineUpBean.getTypeComment() + ") 人");
        stvTableNumber.setText("前方" + lineUpBean.getPersion() + "桌");
        stvTableNumber.buildColor("前方", getResources().getColor(R.color.dark_999999)).apply();
        stvTableNumber.buildSize(String.valueOf(lineUpBean.getPersion()), 18).apply();


        TextView tvTime = view.findViewById(R.id.tv_time);
        tvTime.setText(TextUtils.isEmpty(lineUpBean.getTime()) ? "" : lineUpBean.getTime());
    }


    @Override
    public void fail(ErrorBean errorBean) {
        // The error's message is shown as a toast; the screen keeps what it already showed.
        showCustomToast(errorBean.getMsg());
    }

    /**
     * Wrapper over TextUtils.isEmpty, so null and "" both count as empty.
     */
    public boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    @Override
    public void success1() {
        // A reply with code 200 means a number was taken, and the user goes to the orders list
        // on its first tab (type 0, the queue numbers).
        LineUpBean baseBean = model.getBaseBean();
        if (baseBean == null || baseBean.getCode() != 200)
            return;
        Intent intent = new Intent(getBaseContext(), FoodOrderActivity.class);//取号成功  进入订单页面
        intent.putExtra("type", 0);
        startActivity(intent);
        showCustomToast("取号成功");
    }

    @Override
    public void fail1(ErrorBean errorBean) {
        // Queue request failed; the message is shown and no screen is opened.
        showCustomToast(errorBean.getMsg());
    }

    @Override
    public void success2() {
        // Reply to the reminder switch; a null reply or any code other than 200 leaves the screen
        // unchanged.
        NoticeBean noticeBean = model.getNoticeBean();
        if (noticeBean == null || noticeBean.getCode() != 200)
            return;
        showCustomToast(noticeBean.getMsg());
        // currentPage is reset here, so the reload replaces the list from page 1.
        currentPage = 1;
        getDetailData();
    }

    @Override
    public void fail2(ErrorBean errorBean) {
        // Reminder request failed; notice keeps its old value, so the next click asks for the same
        // change again.
        showCustomToast(errorBean.getMsg());
    }
}
