/*
 * Shows a course passed in from the previous screen and submits a purchase for it with the buyer's
 * name and phone. initBeforeData reads the course bean from the intent, fills the labelled rows
 * and the image, and prefills the contact fields. A tap on tv_make_course validates both fields,
 * builds a body with Api.buyCourse and posts it through MakeAppointmentModelImpl with token
 * headers. The reply comes back through onError or onSuceess, and a ConfirmAnOrder with code 200
 * hands the course and contact details to ConfirmAnOrderActivity.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.tool.UtilTools;
import com.dalritor.spider.ui.treasure.ZDConstantApi;
import com.dalritor.spider.ui.treasure.bean.ConfirmAnOrder;
import com.dalritor.spider.ui.treasure.bean.ParentingShopsDetailBean;
import com.dalritor.spider.ui.treasure.model.MakeAppointmentModelImpl;
import com.dalritor.spider.widget.SpannableTextView;
import com.dalritor.spider.widget.SpiderUtils;
import com.dalritor.spider.widget.TopTabToolView;

/**
 * 品味就餐 我购买的课程
 */
public class BuyCourseActivity<T> extends BaseActivity implements OnDataListener<T> {
    @BindView(R.id.tab_title)
    TopTabToolView tab_title;
    @BindView(R.id.spannabletv_name1)
    SpannableTextView spannabletvName1;
    @BindView(R.id.spannabletv_name2)
    SpannableTextView spannabletvName2;
    @BindView(R.id.spannabletv_name4)
    SpannableTextView spannabletvName4;
    @BindView(R.id.tv_make_course)
    TextView tvMakeCourse;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_shop_icon)
    ImageView ivShopIcon;
    @BindView(R.id.et_phone)
    EditText etPhone;
    private MakeAppointmentModelImpl makeAppointmentModel;
    private Api api;
    /**
     * Set from the intent in initBeforeData. The click handler and onSuceess both read its ids and
     * name, so it must be set before any click.
     */
    private ParentingShopsDetailBean.DataBean dataBean;

    @Override
    protected int setMainLayout() {
        // Pans the window instead of resizing it when the keyboard opens, so the focused name or
        // phone field is moved into view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.buy_ourse_activity;
    }

    @Override
    protected void initView() {
        api = new Api();
        makeAppointmentModel = new MakeAppointmentModelImpl();
    }

    @Override
    protected void initBeforeData() {
        // Throws a NullPointerException when the intent has no extras, and a ClassCastException if
        // the extra has another type.
        dataBean = (ParentingShopsDetailBean.DataBean) getIntent().getExtras().get("ParentingShopsDetailBean");
        tab_title.setTitle(dataBean.getCourseName());

        spannabletvName1.setText("购买课程：" + dataBean.getCourseName());
        // The label passed to buildColor repeats the prefix given to setText, so the two strings
        // must be changed together; the same holds for the two rows below.
        spannabletvName1.buildColor("购买课程：", getResources().getColor(R.color.textColor))
                .apply();
        spannabletvName2.setText("开课时间：" + SpiderUtils.getDateToString(dataBean.getBeginTime(), "yyyy年MM月dd日"));
        spannabletvName2.buildColor("开课时间：", getResources().getColor(R.color.textColor))
                .apply();

        spannabletvName4.setText("总课时：" + dataBean.getNum());
        spannabletvName4.buildColor("总课时：", getResources().getColor(R.color.textColor))
                .apply();
        // Prefills the contact fields from stored user data; the login name is used as the phone
        // number.
        etName.setText(UtilFileDB.getUserRealname());
        etPhone.setText(UtilFileDB.LOGINNAME());

        Glide.with(getBaseContext()).load(dataBean.getBigimgurl())
                .apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show))
                .into(ivShopIcon);
    }

    @OnClick(R.id.tv_make_course)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_make_course:
                // A name made only of spaces counts as empty because of trim().
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    showCustomToast("请输入姓名");
                    return;
                }
                // The purchase stops whenever showVerificationPhone returns true for the trimmed
                // number.
                if (UtilTools.showVerificationPhone(etPhone.getText().toString().trim())) {
                    showCustomToast("请输入电话号码");
                    return;
                }
                // The body is built from the raw field text, while the checks above and the extras
                // passed on success use the trimmed text.
                String body = api.buyCourse(String.valueOf(dataBean.getStoreId()), etName.getText().toString(), String.valueOf(dataBean.getCourseId()),
                        dataBean.getCourseName(), etPhone.getText().toString());
                // Sends request code 1 with the token headers and this activity as the listener.
                // The reply arrives later through onError or onSuceess, not as a return value.
                makeAppointmentModel.requestPostHeaderOrdersModel(1, ZDConstantApi.buyCourse, body, api.showHeadersToken(), this);
                break;
        }
    }

    @Override
    public void onError(String msg) {
        showCustomToast(msg);
    }

    @Override
    public void onSuceess(T t) {
        if (t instanceof ConfirmAnOrder) {
            ConfirmAnOrder confirmAnOrder = (ConfirmAnOrder) t;
            switch (confirmAnOrder.getCode()) {
                // Code 200 opens the order confirmation with the course ids and the trimmed
                // contact details; any other code shows the server's message instead.
                case 200:
                    Intent intent = new Intent(getBaseContext(), ConfirmAnOrderActivity.class);
                    intent.putExtra("store_id", dataBean.getStoreId());
                    intent.putExtra("courseId", dataBean.getCourseId());
                    intent.putExtra("courseName", dataBean.getCourseName());
                    intent.putExtra("name", etName.getText().toString().trim());
                    intent.putExtra("phone", etPhone.getText().toString().trim());
                    startActivity(intent);
                    break;
                default:
                    showCustomToast(confirmAnOrder.getMsg());
                    break;
            }
        }

    }

}
