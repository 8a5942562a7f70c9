/*
 * Shows one course's detail screen. The course summary passed in the launching intent sets the
 * title and the trial-booking button straight away. A request through CourseDetailModel then
 * fetches the full detail, and success() renders it into the banner, the text fields and the
 * lecturer image. The intent summary stays in the field data and feeds the three click actions:
 * booking a trial, buying the course and sharing a web link to WeChat.
 * CourseDetailActivity_ViewBinding binds the views, and its listeners route all three clicks into
 * onViewClicked.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.tool.GlideImageLoader;
import com.dalritor.spider.ui.treasure.bean.CourseDetailBean;
import com.dalritor.spider.ui.treasure.bean.ParentingShopsDetailBean;
import com.dalritor.spider.ui.treasure.model.CourseDetailModel;
import com.dalritor.spider.widget.SpannableTextView;
import com.dalritor.spider.widget.TopTabToolView;
import com.dalritor.spider.widget.ZQRoundOvalImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailActivity extends BaseActivity implements BaseView {
    @BindView(R.id.tab_title)
    TopTabToolView tab_title;
    @BindView(R.id.stv_course_content1)
    SpannableTextView stvCourseContent1;
    @BindView(R.id.stv_course_content2)
    SpannableTextView stvCourseContent2;
    @BindView(R.id.iv_teacher_icon)
    ZQRoundOvalImageView ivTeacherIcon;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.stv_course_content3)
    SpannableTextView stvCourseContent3;
    @BindView(R.id.stv_course_content4)
    SpannableTextView stvCourseContent4;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_make_course)
    TextView tvMakeCourse;
    @BindView(R.id.tv_buy_course)
    TextView tvBuyCourse;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Sends the detail request and keeps the parsed response, which success() reads back through
     * getCourseDetailBean() rather than receiving it as an argument.
     */
    private CourseDetailModel modle;
    private Api api;
    /**
     * Course summary from the launching intent; the click actions send this onward, not the
     * fetched detail, so it must be set before any click is handled.
     */
    private ParentingShopsDetailBean.DataBean data;

    /**
     * Turns the share outcome into a toast for success, failure or cancel; onStart shows nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            showCustomToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showCustomToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showCustomToast("取消分享");
        }
    };

    @Override
    protected int setMainLayout() {
        return R.layout.course_detail_activity;
    }

    @Override
    protected void initView() {
        // initBeforeData uses both api and modle, so they must exist before it runs.
        api = new Api();
        modle = new CourseDetailModel(this);
        // The banner is configured once here; its images are supplied later in setData, when the
        // detail arrives.
        initBanner();
    }

    private void initBanner() {
        //    设置banner样式
        banner.setBannerStyle(4);
        //    设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //    设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //    设置自动轮播
        banner.isAutoPlay(true);
        //    设置轮播时间
        banner.setDelayTime(3500);
        //    设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
    }

    @Override
    protected void initBeforeData() {
        // Both extras are required: if the intent has no extras, or the bean is absent, the
        // following lines throw a NullPointerException.
        data = (ParentingShopsDetailBean.DataBean) getIntent().getExtras().get("ParentingShopsDetailBean");
        String buildId = getIntent().getExtras().getString("buildId");
        // The button state comes from the intent summary, so it shows before the network detail
        // arrives; setData never changes it.
        setButtonState(data.getListenStatus(), data.getCanSubscribe());
        tab_title.setTitle(data.getCourseName());
        // Store and course ids are turned into strings with + "" before Api builds the request
        // body; the response is parsed as CourseDetailBean.
        String courseDetail = api.getCourseDetail(buildId, data.getStoreId() + "", data.getCourseId() + "");
        modle.request(getBaseContext(), "http://client.course-app.example/api/parent/CourseDetail", courseDetail, CourseDetailBean.class);
    }

    @OnClick({R.id.tv_make_course, R.id.tv_buy_course, R.id.iv_course_detail_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_make_course:
                // Trial booking gets the ids as strings plus the course name and large image URL,
                // not the whole bean.
                Intent intent = new Intent(getBaseContext(), MakeAppointmentCourseActivity.class);
                intent.putExtra("courseId", "" + data.getCourseId());
                intent.putExtra("store_id", "" + data.getStoreId());
                intent.putExtra("courseName", data.getCourseName());
                intent.putExtra("url", data.getBigimgurl());
                startActivity(intent);
                break;

            case R.id.tv_buy_course:
                // Buying passes the whole intent bean under the same key this screen reads it
                // from.
                Intent intent_buy = new Intent(getBaseContext(), BuyCourseActivity.class);
                intent_buy.putExtra("ParentingShopsDetailBean", data);
                startActivity(intent_buy);
                break;

            case R.id.iv_course_detail_share:
                // Share card: a fixed link, the course title, the course image as thumbnail and
                // the summary as description. Only WeChat and WeChat Moments are offered, and
                // shareListener reports the outcome.
                UMImage image = new UMImage(this, data.getImgUrl());
                UMWeb web = new UMWeb("http://h5.share-page.example");
                web.setTitle(data.getCourseName());//标题
                web.setThumb(image);  //缩略图
                web.setDescription(data.getSummary());//描述
                new ShareAction(this).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .open();
                break;

            default:
                break;

        }
    }

    @Override
    public void success() {
        CourseDetailBean courseDetailBean = modle.getCourseDetailBean();
        // Only code 200 is rendered; any other code leaves the screen showing just the
        // intent-based title and button.
        if (courseDetailBean.getCode() == 200) {
            setData(courseDetailBean);
        }
    }

    @Override
    public void fail(ErrorBean bean) {

    }

    public void setData(CourseDetailBean bean) {
        // This local data shadows the field of the same name, while the field keeps the intent
        // bean that the clicks use.
        CourseDetailBean.DataBean data = bean.getData();
        if (data == null) return;
        List<String> bigCourseimg = data.getBigCourseimg();
        tvCommission.setText(TextUtils.isEmpty(data.getEmployMoney() + "") ? "" : "挖矿佣金：" + data.getEmployMoney());
        // Each image gets an empty title, so the titles list always matches the image count; for
        // example, three URLs give ["", "", ""].
        if (bigCourseimg != null && bigCourseimg.size() > 0) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < bigCourseimg.size(); i++) {
                list.add("");
            }
            banner.setImages(bigCourseimg);
            banner.setBannerTitles(list);
            banner.start();
        }

        tvCourseName.setText(isEmpty(data.getCourseName()) ? "" : data.getCourseName());

        tvTeacherName.setText(isEmpty(data.getLecturerName()) ? "" : "讲师：" + data.getLecturerName());

        tvCoursePrice.setText(isEmpty(data.getPrice() + "") ? "" : "¥" + data.getPrice() + "");

        stvCourseContent4.setText(isEmpty(data.getGiveClass()) ? "" : "上课时间：" + data.getGiveClass());

        stvCourseContent3.setText(isEmpty(data.getBeginTime()) ? "" : "开课时间：" + data.getBeginTime());

        // The failure drawable serves both as placeholder and as error image, so a missing
        // lecturer image looks the same as one still loading.
        Glide.with(getBaseContext())
                .load(data.getLectureimg())
                .apply(new RequestOptions()
                        .error(R.drawable.image_fail_show)
                        .placeholder(R.drawable.image_fail_show))
                .into(ivTeacherIcon);

        stvCourseContent1.setText(isEmpty(data.getTrainDirection()) ? "" : "培养方向：" + data.getTrainDirection());

        stvCourseContent2.setText(isEmpty(data.getNum() + "") ? "" : "课时数量：" + data.getNum() + "课时");

        tvTag.setText(isEmpty(data.getTag() + "") ? "" : data.getTag());


    }

    /**
     * Maps the two flags to the trial button. listenStatus 0 disables it as not supporting trials.
     * listenStatus 1 with canSubscribe 0 disables it as fully booked, and listenStatus 1 with any
     * other canSubscribe enables it. For example, (1, 3) gives the enabled button with yellow
     * text. Any other listenStatus leaves the button as the layout defines it.
     */
    private void setButtonState(int listenStatus, int canSubscribe) {
        if (listenStatus == 0) {
            tvMakeCourse.setBackground(getBaseContext().getResources().getDrawable(R.drawable.preenting_textview3_bg));
            tvMakeCourse.setTextColor(getBaseContext().getResources().getColor(R.color.dark_999999));
            tvMakeCourse.setText("不支持试听");
            tvMakeCourse.setEnabled(false);
        } else if (listenStatus == 1) {
            if (canSubscribe == 0) {
                tvMakeCourse.setBackground(getBaseContext().getResources().getDrawable(R.drawable.preenting_textview3_bg));
                tvMakeCourse.setTextColor(getBaseContext().getResources().getColor(R.color.dark_999999));
                tvMakeCourse.setText("预约已满");
                tvMakeCourse.setEnabled(false);
            } else {
                tvMakeCourse.setBackground(getBaseContext().getResources().getDrawable(R.drawable.preenting_textview1_bg));
                tvMakeCourse.setTextColor(getBaseContext().getResources().getColor(R.color.yellow_F9BC04));
                tvMakeCourse.setText("预约试听");
                tvMakeCourse.setEnabled(true);
            }
        }
    }

    /**
     * Lets setData's checks read uniformly; null and "" both count as empty.
     */
    public boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }
}
