/*
 * Shows a titled screen of tabs, one page for each item that a server returns for a channel.
 * initBeforeData reads id, buildId and name from the intent extras, sets the title and starts the
 * request; it uses title, so it relies on initView having run first. success reads the parsed
 * result back from the model and, for code 200 with a non-empty list, builds one
 * QualityGoodStuffFragment per item and links the TabLayout to the ViewPager. A static helper can
 * resize tabs to their text width through reflection.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.treasure.adapter.QualityGoodStuffFragmentAdater;
import com.dalritor.spider.ui.treasure.bean.BstoreItemBean;
import com.dalritor.spider.ui.treasure.fragment.QualityGoodStuffFragment;
import com.dalritor.spider.ui.treasure.model.QualityGoodStuffModel;
import com.dalritor.spider.widget.TopTabToolView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class QualityGoodStuffActivity extends BaseActivity implements BaseView {

    private TopTabToolView title;
    private QualityGoodStuffModel model;
    private Api api;
    private TabLayout tablayout;
    private ViewPager viewPager;
    private String channelId;
    /**
     * Starts as "", but initBeforeData overwrites it with the extra, which Bundle.getString
     * returns as null when the key is absent.
     */
    private String buildId = "";

    /**
     * Reused across responses; initViewPager clears it before adding pages.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initView() {
        title = (TopTabToolView) findViewById(R.id.title);
        model = new QualityGoodStuffModel(this);
        api = new Api();
        tablayout = (TabLayout) findViewById(R.id.shopping_order_tab_layout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.quality_good_stuff_activity;
    }

    @Override
    protected void initBeforeData() {
        // The starting intent must carry extras, or getExtras() yields null here. id and buildId
        // are passed on to every page fragment.
        channelId = getIntent().getExtras().getString("id");
        buildId = getIntent().getExtras().getString("buildId");
        String name = getIntent().getExtras().getString("name");
        title.setTitle(name);
        getTabList();
    }

    private void getTabList() {
        String url = "http://client.shop.example/api/ordercommon/getBstoreItem";
        // Sent with an empty body and BstoreItemBean as the type to parse into; the outcome comes
        // back through success or fail.
        model.request(getBaseContext(), url, "", BstoreItemBean.class);
    }

    @Override
    public void success() {
        BstoreItemBean bstoreItemBean = model.getBstoreItemBean();
        // A missing result, a code other than 200 or an empty list all return early and leave the
        // pager without an adapter.
        if (bstoreItemBean == null) {
            return;
        }
        if (bstoreItemBean.getCode() == 200) {
            List<BstoreItemBean.DataBean> mList = bstoreItemBean.getData();
            if (mList == null || mList.size() == 0) {
                return;
            }
            initViewPager(mList);
        }
    }

    @Override
    public void fail(ErrorBean bean) {
        // Shows the message carried by the error bean as a toast; the pager stays unchanged.
        showCustomToast(bean.getMsg());
    }

    private void initViewPager(List<BstoreItemBean.DataBean> mList) {
        // Clearing first makes a second successful response replace the pages instead of appending
        // to them.
        fragmentList.clear()                            ;
        for (int i = 0; i < mList.size(); i++) {
            // Each page gets its position plus the item's id, channelId and buildId; for example,
            // three items yield pages 0, 1 and 2.
            fragmentList.add(QualityGoodStuffFragment.newInstance(i, mList.get(i).getId(), channelId, buildId));
        }

        // The adapter receives the item list and the fragments in the same order, so index i of
        // one matches index i of the other.
        QualityGoodStuffFragmentAdater pageAdater = new QualityGoodStuffFragmentAdater(getSupportFragmentManager(),
                mList, fragmentList);
        viewPager.setAdapter(pageAdater);
        //tab与viewpager绑定
        tablayout.setupWithViewPager(viewPager);
    }

    /**
     * Reads the private fields mTabStrip of TabLayout and mTextView of each tab view by name. If
     * either field is missing, the exception is printed and the remaining tabs are left as they
     * are. The work is posted so that it runs after the tabs have been attached and, usually, laid
     * out.
     */
    public static void reflex(final TabLayout tabLayout) {
        //通过反射把每个tabView的宽度设为其文字宽度，并设置左右间距
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    Field mTabStripField = tabLayout.getClass().getDeclaredField("mTabStrip");
                    mTabStripField.setAccessible(true);

                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabLayout);

                    // Computed once per run, outside the loop, because every tab uses the same
                    // 10dp margin.
                    int dp10 = dip2px(tabLayout.getContext(), 10);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is removed so that the width set below equals the text width
                        // exactly.
                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A width of 0 means the text has not been laid out yet. measure(0, 0)
                        // passes UNSPECIFIED specs, so getMeasuredWidth gives the text's natural
                        // width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距为10dp
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView
                                .getLayoutParams();
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    // Tabs handled before the failure keep their new size and margins.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; for example,
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) (dipValue * scale + 0.5f);
    }
}
