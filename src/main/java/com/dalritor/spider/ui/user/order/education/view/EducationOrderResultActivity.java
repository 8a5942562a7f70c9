/*
 * Shows the outcome of buying or booking a course, chosen by the integer extra "jump_type": 1
 * purchase success, 2 purchase failure, 3 booking success, 4 booking failure. Each branch sets the
 * title and fills the same views from a MakeAppointmentBean.DataBean passed under
 * "makeAppointmentBean", and the failure branch hides the code and detail containers. The title's
 * right button opens a booking dialog. Pausing a purchase-success screen posts the string
 * "EducationOrderActivity" on EventBus.
 */
package com.dalritor.spider.ui.user.order.education.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.ui.treasure.bean.MakeAppointmentBean;
import com.dalritor.spider.widget.MakeAnAppointmentCourseDialog;
import com.dalritor.spider.widget.SpannableTextView;
import com.dalritor.spider.widget.TopTabToolView;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

import org.greenrobot.eventbus.EventBus;

public class EducationOrderResultActivity extends BaseActivity {

    @BindView(R.id.tv_mack_code)
    TextView tvMackCode;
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
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.title)
    TopTabToolView title;
    @BindView(R.id.stv_name)
    SpannableTextView stvName;
    @BindView(R.id.stv_phone_number)
    SpannableTextView stvPhoneNumber;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.ll_linea1)
    LinearLayout llLinear1;
    @BindView(R.id.tv_education_bottom_content)
    TextView tv_education_bottom_content;
    /**
     * Starts at -1 so onPause posts nothing before initBeforeData has read the launch type.
     */
    private int jumpType = -1;

    @Override
    protected int setMainLayout() {
        return R.layout.buy_courser_result_activity;
    }

    @Override
    protected void initView() {
        title.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialo();
            }
        });
    }

    @Override
    protected void initBeforeData() {
        // getInt returns 0 when the key is absent, which matches no case and leaves the title and
        // views as laid out.
        jumpType = getIntent().getExtras().getInt("jump_type");
        switch (jumpType) {
            case 1:
                title.setTitle("购买成功");
                showPaymentAppointmentSuccess();
                break;
            case 2:
                title.setTitle("购买失败");
                // The code text is cleared here and also hidden later in setMakeAppointmentFail.
                tvMackCode.setText("");
                setMakeAppointmentFail(jumpType);
                break;
            //预约成功
            case 3:
                title.setTitle("预约成功");
                setMakeAppointmentSuccess();
                break;
            //预约失败
            case 4:
                title.setTitle("预约失败");
                setMakeAppointmentFail(jumpType);
                break;

        }
    }

    /**
     * 购买成功
     */
    private void showPaymentAppointmentSuccess() {
        // This path reads the bean with no null check, so the launching intent has to supply it;
        // every value shown below comes from it.
        MakeAppointmentBean.DataBean makeAppointmentBean = (MakeAppointmentBean.DataBean) getIntent().getExtras().get("makeAppointmentBean");
        tvMackCode.setText(makeAppointmentBean.getCode());
        ivIcon.setImageResource(R.drawable.success_edu);
        tvState.setText("恭喜您购买成功");
        Glide.with(getBaseContext()).load(makeAppointmentBean.getImgUrl()).into(ivCoureIcon);
        tvCourseName.setText(makeAppointmentBean.getCourseName());
        tvCourseTime.setText(makeAppointmentBean.getSubscribeTime());
        tvMackNumber.setText("预约编号：" + makeAppointmentBean.getOrderNum());
        tvAddress.setText(makeAppointmentBean.getStoreAddress());
        stvName.setText("姓名：" + makeAppointmentBean.getUserName());
        stvPhoneNumber.setText("电话：" + makeAppointmentBean.getPhone());
        tvExplain.setText("请于上课前15分钟到店，并出示以上验证码进入教室");
    }


    /**
     * 预约成功
     */
    private void setMakeAppointmentSuccess() {
        MakeAppointmentBean.DataBean makeAppointmentBean = (MakeAppointmentBean.DataBean) getIntent().getExtras().get("makeAppointmentBean");
        // Without a bean the screen keeps only the title set in initBeforeData.
        if (makeAppointmentBean == null) {
            return;
        }
        ivIcon.setImageResource(R.drawable.success_edu);
        tvState.setText("恭喜您预约成功");
        tvMackCode.setText(makeAppointmentBean.getCode());
        Glide.with(getBaseContext()).load(makeAppointmentBean.getImgUrl()).into(ivCoureIcon);
        tvCourseName.setText(makeAppointmentBean.getCourseName());
        tvCourseTime.setText(makeAppointmentBean.getSubscribeTime());
        tvMackNumber.setText("预约编号：" + makeAppointmentBean.getOrderNum());
        tvAddress.setText(makeAppointmentBean.getStoreAddress());
        stvName.setText("姓名：" + makeAppointmentBean.getUserName());
        stvPhoneNumber.setText("电话：" + makeAppointmentBean.getPhone());
        tvExplain.setText("请于上课前15分钟到店，并出示以上验证码进入教室");
        // Only the booking-success path shows this bottom text.
        tv_education_bottom_content.setVisibility(View.VISIBLE);
    }


    /**
     * Shared by both failure types: jumpType 2 gives the sold-out purchase wording and any other
     * value, 4 here, the sold-out trial booking wording.
     */
    private void setMakeAppointmentFail(int jumpType) {
        MakeAppointmentBean.DataBean makeAppointmentBean = (MakeAppointmentBean.DataBean) getIntent().getExtras().get("makeAppointmentBean");
        ivIcon.setImageResource(R.drawable.fail_edu);
        // The failure layout calls setType(1) on the course image before loading it; the success
        // paths leave its type unchanged.
        ivCoureIcon.setType(1);
        Glide.with(getBaseContext()).load(makeAppointmentBean.getImgUrl()).into(ivCoureIcon);
        tvCourseName.setText(makeAppointmentBean.getCourseName());
        tvCourseTime.setText(makeAppointmentBean.getSubscribeTime());
        if (jumpType == 2) {
            tvState.setText("很抱歉 名额已抢完");
            tvExplain.setText("该课程名额已抢完，下次请赶早哦！");
        } else {
            tvState.setText("很抱歉 预约名额已抢完");
            tvExplain.setText("该课程预约试听名额已抢完，下次请赶早哦！");
        }
        // Hides the code text and both detail containers, which the success paths leave visible.
        tvMackCode.setVisibility(View.GONE);
        linear.setVisibility(View.GONE);
        llLinear1.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_commend)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commend:
                break;
        }
    }


    /**
     * Runs on every pause, so a purchase-success screen posts its event each time the user leaves
     * it, not just once.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (jumpType == 1) {
            //购买成功
            EventBus.getDefault().post("EducationOrderActivity");
        }
    }

    /**
     * Builds a new dialog with an empty first argument on each tap; nothing is kept for reuse.
     */
    private void showDialo() {

        MakeAnAppointmentCourseDialog dialog = new MakeAnAppointmentCourseDialog("", this);
        dialog.show();
    }
}
