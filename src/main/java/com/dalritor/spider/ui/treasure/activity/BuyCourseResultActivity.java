/*
 * Shows the outcome of a course purchase or booking, chosen by the integer jump_type extra. Cases
 * 1 and 2 read a ConfirmAnOrder.DataBean extra and share showPaymentAppointmentSuccess. Cases 3
 * and 4 pass a MakeAppointmentBean.DataBean extra to setMakeAppointmentSuccess or
 * setMakeAppointmentFail. Each path sets the title, status icon, status text and course rows, and
 * the failed booking also hides the code and contact sections.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.ui.treasure.bean.ConfirmAnOrder;
import com.dalritor.spider.ui.treasure.bean.MakeAppointmentBean;
import com.dalritor.spider.widget.MakeAnAppointmentCourseDialog;
import com.dalritor.spider.widget.SpannableTextView;
import com.dalritor.spider.widget.TopTabToolView;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

/**
 * 购买课程结果
 */

public class BuyCourseResultActivity extends BaseActivity {
    @BindView(R.id.title)
    TopTabToolView title;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.iv_coure_icon)
    ZQRoundOvalImageView ivCoureIcon;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_time)
    TextView tvCourseTime;
    @BindView(R.id.tv_mack_number)
    TextView tvMackNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.stv_name)
    SpannableTextView stvName;
    @BindView(R.id.stv_phone_number)
    SpannableTextView stvPhoneNumber;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_mack_code)
    TextView tvMackCode;
    @BindView(R.id.tv_commend)
    TextView tvCommend;
    @BindView(R.id.ll_linea1)
    LinearLayout llLinear1;
    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * Holds the value of the jump_type extra; -1 is only its value before initBeforeData runs.
     */
    private int jumpType = -1;

    @Override
    protected void initView() {
        // The right button of the title bar opens the course appointment dialog.
        title.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialo();
            }
        });
    }

    /**
     * jump_type;  // 1:购买成功 2:购买失败  3:预约成功  4 预约失败
     */
    @Override
    protected void initBeforeData() {
        // getInt yields 0 when the key is missing. No case matches 0 or any value outside 1 to 4,
        // so in that case the screen keeps its layout defaults and title.
        jumpType = getIntent().getExtras().getInt("jump_type");
        switch (jumpType) {
            case 1:// 购买成功,显示购买课程 电子券
                title.setTitle("购买成功");
                ConfirmAnOrder.DataBean dataBean = (ConfirmAnOrder.DataBean) getIntent().getSerializableExtra("ConfirmAnOrder");
                // The voucher code comes from a separate string extra named code, not from the
                // ConfirmAnOrder bean.
                tvMackCode.setText(getIntent().getStringExtra("code"));
                showPaymentAppointmentSuccess(dataBean);
                break;
            case 2://购买失败显示购买课程 电子券
                ConfirmAnOrder.DataBean dataBean2 = (ConfirmAnOrder.DataBean) getIntent().getSerializableExtra("ConfirmAnOrder");
                title.setTitle("购买失败");
                tvMackCode.setText("");
                // Reuses the success filler for the course rows, then overwrites its icon and
                // state text. Moving those two lines above the call would show success on a failed
                // purchase.
                showPaymentAppointmentSuccess(dataBean2);
                ivIcon.setImageResource(R.drawable.fail_edu);
                tvState.setText("很抱歉 购买失败");
                break;
            case 3:// 预约成功;显示预约详情
                title.setTitle("预约成功");
                setMakeAppointmentSuccess();
                break;
            case 4:// 预约失败
                title.setTitle("预约失败");
                setMakeAppointmentFail();
                break;
        }
    }

    /**
     * Fills the image, course name, start time, order number, address and contact rows from the
     * order bean. There is no null check, so a missing ConfirmAnOrder extra throws here.
     */
    private void showPaymentAppointmentSuccess(ConfirmAnOrder.DataBean bean) {
        ivIcon.setImageResource(R.drawable.success_edu);
        tvState.setText("恭喜您购买成功");
        Glide.with(getBaseContext()).load(bean.getImgUrl()).into(ivCoureIcon);
        tvCourseName.setText(bean.getCourseName());
        tvCourseTime.setText(bean.getBeginTime());
        tvMackNumber.setText("预约编号：" + bean.getOderNum());
        tvAddress.setText(bean.getStoreAddress());
        stvName.setText("姓名：" + bean.getUserName());
        stvPhoneNumber.setText("电话：" + bean.getPhone());
        tvExplain.setText("请于上课前15分钟到店，并出示以上验证码进入教室");
    }

    /**
     * 预约成功
     */
    private void setMakeAppointmentSuccess() {
        MakeAppointmentBean.DataBean dataBean = (MakeAppointmentBean.DataBean) getIntent().getExtras().get("makeAppointmentBean");

        // Without a bean the method returns early, leaving the layout defaults under the success
        // title that is already set.
        if (dataBean == null) return;

        ivIcon.setImageResource(R.drawable.success_edu);
        tvState.setText("恭喜您预约成功");
        tvMackCode.setText(dataBean.getCode());
        Glide.with(getBaseContext()).load(dataBean.getImgUrl()).into(ivCoureIcon);
        tvCourseName.setText(dataBean.getCourseName());
        tvCourseTime.setText(dataBean.getSubscribeTime());
        tvMackNumber.setText("预约编号：" + dataBean.getOrderNum());
        tvAddress.setText(dataBean.getStoreAddress());
        stvName.setText("姓名：" + dataBean.getUserName());
        stvPhoneNumber.setText("电话：" + dataBean.getPhone());
        tvExplain.setText("请于上课前15分钟到店，并出示以上验证码进入教室");
    }

    /**
     * 预约失败
     */
    private void setMakeAppointmentFail() {
        // Unlike the success case, there is no null check, so a missing makeAppointmentBean extra
        // throws at the first getter.
        MakeAppointmentBean.DataBean dataBean = (MakeAppointmentBean.DataBean) getIntent().getExtras().get("makeAppointmentBean");
        ivIcon.setImageResource(R.drawable.fail_edu);
        ivCoureIcon.setType(1);
        Glide.with(getBaseContext()).load(dataBean.getImgUrl()).into(ivCoureIcon);
        tvCourseName.setText(dataBean.getCourseName());
        tvCourseTime.setText(dataBean.getSubscribeTime());
        tvState.setText("很抱歉 预约名额已抢完");
        tvExplain.setText("该课程预约试听名额已抢完，下次请赶早哦！");
        // Only the icon, course image, name, time, state and explanation stay visible; the code
        // and two layout sections are hidden.
        tvMackCode.setVisibility(View.GONE);
        linear.setVisibility(View.GONE);
        llLinear1.setVisibility(View.GONE);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.buy_courser_result_activity;
    }


    @OnClick({R.id.tv_commend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commend:
                break;
        }
    }

    private void showDialo() {
        new MakeAnAppointmentCourseDialog("", this).show();
    }
}
