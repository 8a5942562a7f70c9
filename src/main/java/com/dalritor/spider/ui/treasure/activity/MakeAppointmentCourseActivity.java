/*
 * Books a trial course slot. When the data is ready, it requests the available times for the
 * course and store from the intent and shows the first one as the default. The user can pick
 * another time on SelectTimeCourse, and that choice comes back as a SelectDay EventBus event.
 * Submitting checks time, name and phone, then posts the booking. Both replies arrive in onSuceess
 * and are told apart by bean class: success opens BuyCourseResultActivity with jump_type 3 or 4,
 * and any other code shows a toast.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalritor.spider.ui.treasure.bean.CourseTimeBean;
import com.dalritor.spider.ui.treasure.bean.MakeAppointmentBean;
import com.dalritor.spider.ui.treasure.bean.SelectDay;
import com.dalritor.spider.ui.treasure.model.MakeAppointmentModelImpl;
import com.dalritor.spider.widget.MakeAnAppointmentCourseDialog;
import com.dalritor.spider.widget.SelectTimeCourse;
import com.dalritor.spider.widget.SpannableTextView;
import com.dalritor.spider.widget.TopTabToolView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约课程
 *
 * @param <T>
 */
public class MakeAppointmentCourseActivity<T> extends BaseActivity implements OnDataListener<T> {
    @BindView(R.id.title)
    TopTabToolView title;
    @BindView(R.id.iv_shop_icon)
    ImageView ivShopIcon;
    @BindView(R.id.stv_course_name)
    SpannableTextView stvCourseName;
    @BindView(R.id.stv_course_time)
    SpannableTextView stvCourseTime;
    @BindView(R.id.tv_make_course)
    TextView tvMakeCourse;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    private MakeAppointmentModelImpl makeAppointmentModel;

    /**
     * Set to 3 for a code 200 booking and to 4 for code 201. It is passed to the result screen as
     * jump_type.
     */
    private int type = 3;  //显示不同状态值
    private Api api;
    private String courseId = "";
    private String storeId = "";
    private String courseName = "";
    /**
     * Fixed at "1" and sent as the building id in the time-slot request.
     */
    private String buildId = "1";
    private String subscribeTime = "";
    private CourseTimeBean courseTimeBean;
    /**
     * Filled with the subscribeTime of each returned slot. The time picker opens only when this
     * list is non-empty.
     */
    private ArrayList<String> listTime = new ArrayList<>();
    private String imgUrl;

    @Override
    protected int setMainLayout() {
        return R.layout.make_appointment_course_activity;
    }

    @Override
    protected void initView() {
        // Registered here so that the selected day reaches Event. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        title.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), ShopeH5Activity.class);
                intent.putExtra("url", "http://h5.app-backend.example/course-explain/");
                intent.putExtra("title", "预约试听说明");
                startActivity(intent);
            }
        });
        etPhone.setText(UtilFileDB.LOGINNAME());
        // getExtras() must be non-null. courseId, store_id and courseName are sent with both
        // requests, and courseName is also shown in the header.
        courseId = getIntent().getExtras().getString("courseId");
        storeId = getIntent().getExtras().getString("store_id");
        courseName = getIntent().getExtras().getString("courseName");
        stvCourseName.setText(courseName);

    }

    private void showDialo() {
        MakeAnAppointmentCourseDialog dialog = new MakeAnAppointmentCourseDialog("", this);
        dialog.show();
    }


    @Override
    protected void initBeforeData() {
        makeAppointmentModel = new MakeAppointmentModelImpl();
        // The name field is prefilled with the stored real name when there is one. Otherwise only
        // a hint is shown. The phone field was already prefilled from the login name in initView.
        if (!TextUtils.isEmpty(UtilFileDB.getUserRealname())) {
            etName.setText(UtilFileDB.getUserRealname());
        } else {
            etName.setHint("请输入预约姓名");
        }
        // Kept so that a successful booking can attach the image to the result data passed on to
        // the next screen.
        imgUrl = getIntent().getExtras().getString("url");
        Glide.with(getBaseContext()).load(imgUrl).apply(new RequestOptions().error(R.drawable.image_fail_show)
                .placeholder(R.drawable.image_fail_show)).into(ivShopIcon);
        api = new Api();
        String courseTime = api.getCourseTime(buildId, storeId, courseId);
        // The time-slot reply comes back through onSuceess as a CourseTimeBean, and errors come
        // back through onError.
        makeAppointmentModel.requestPostHeadersModel(3, "https://client.app-backend.example/api/parent/SubscirbeSelector", courseTime, api.showHeadersToken(), this);
    }

    @OnClick({R.id.ll_select_time, R.id.tv_make_course})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_time:
                if (listTime.size() > 0) {
                    Intent intent = new Intent(getApplicationContext(), SelectTimeCourse.class);
                    intent.putExtra("list", listTime);
                    startActivity(intent);
                }
                break;
            case R.id.tv_make_course:
                // The checks run in order (time, name, phone). The first one that fails shows its
                // toast and stops the booking.
                if (TextUtils.isEmpty(subscribeTime)) {
                    showCustomToast("请选择预约时间");
                    break;
                }
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    showCustomToast("请输入预约人姓名");
                    break;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    showCustomToast("请输入电话号码");
                    break;
                }
                String courseNow = api.getCourseNow(etPhone.getText().toString().trim(), etName.getText().toString(), courseId, storeId, courseName, subscribeTime);
                makeAppointmentModel.requestPostHeadersModel(1, "https://client.app-backend.example/api/parent/subscribe", courseNow, api.showHeadersToken(), this);
                break;
        }
    }

    @Override
    public void onSuceess(T t) {
        if (t instanceof MakeAppointmentBean) {
            MakeAppointmentBean makeAppointmentBean = (MakeAppointmentBean) t;
            if (makeAppointmentBean.getCode() == 200) {
                type = 3;
                // Only the code 200 path attaches the image URL. The code 201 path passes the data
                // unchanged.
                makeAppointmentBean.getData().setImgUrl(imgUrl);
                Intent intent = new Intent(getBaseContext(), BuyCourseResultActivity.class);
                intent.putExtra("makeAppointmentBean", makeAppointmentBean.getData());
                intent.putExtra("jump_type", type);
                openIntent(intent);
            } else if (makeAppointmentBean.getCode() == 201) {
                type = 4;
                Intent intent = new Intent(getBaseContext(), BuyCourseResultActivity.class);
                intent.putExtra("makeAppointmentBean", makeAppointmentBean.getData());
                intent.putExtra("jump_type", type);
                openIntent(intent);
            } else {
                showCustomToast(makeAppointmentBean.getMsg());
            }
        } else if (t instanceof CourseTimeBean) {
            courseTimeBean = (CourseTimeBean) t;
            List<CourseTimeBean.DataBean> dataBeanList = courseTimeBean.getData();
            if (courseTimeBean.getCode() == 200) {
                for (int i = 0; i < dataBeanList.size(); i++) {
                    listTime.add(dataBeanList.get(i).getSubscribeTime());
                }
                // With at least one slot, the first one becomes both the shown time and the value
                // that will be booked. With none, subscribeTime stays empty and booking is
                // blocked.
                if (dataBeanList.size() > 0) {
                    stvCourseTime.setText(dataBeanList.get(0).getSubscribeTime());
                    subscribeTime = dataBeanList.get(0).getSubscribeTime();
                }
            }
        }
    }

    @Override
    public void onError(String msg) {
        showCustomToast(msg);
    }

    /**
     * Runs on the main thread so it can update the text view. The picked day replaces both the
     * shown time and the value that will be booked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void Event(SelectDay userEvent) {
        stvCourseTime.setText(userEvent.getDay());
        subscribeTime = userEvent.getDay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from being called on a subscriber that is no
        // longer registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
