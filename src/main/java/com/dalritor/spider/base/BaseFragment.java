/*
 * Abstract base fragment mirroring BaseActivity for fragments. onCreateView inflates setMainLayout
 * and binds views with ButterKnife; onActivityCreated then calls initView and initBeforeData, so
 * both run with views bound and the host activity created. The toast, window-dimming, paging,
 * status bar and error-placeholder helpers work on the host activity through getActivity, and
 * onDestroyView releases the binding.
 */
package com.dalritor.spider.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.R;
import com.dalritor.spider.model.BaseModel;

public abstract class BaseFragment extends Fragment {
    /**
     * Created per view in onCreateView and released in onDestroyView, since a fragment can outlive
     * and recreate its view.
     */
    private Unbinder unbinder;
    /**
     * Latest toast from any showCustomToast overload; each call replaces it.
     */
    CustomToast customToast;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing container with attachToRoot false gives the root the container's layout params
        // while leaving the adding of the view to the fragment manager.
        View view = inflater.inflate(setMainLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so fields bound there are ready; initView precedes
        // initBeforeData.
        initView(); //view初始化
        initBeforeData(); //加载数据
    }

    protected abstract int setMainLayout(); //绑定布局

    protected abstract void initView();      //初始化view

    protected abstract void initBeforeData(); //加载初始化数据

    protected void openActivity(Class<?> pClass) {
        openIntent(new Intent(getActivity(), pClass));
    }

    //startActivityForResult 使用
    protected void openForResultActivity(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    protected void openIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * 自定义Toast
     *
     * @param content Toast显示内容
     */
    protected void showCustomToast(String content) {
        // Uses getActivity, so these helpers need the fragment attached to a host activity.
        customToast = new CustomToast(getActivity(), content);
    }

    /**
     * 自定义Toast
     *
     * @param resource_id Toast显示内容
     */
    protected void showCustomToast(int resource_id) {
        String content = getResources().getString(resource_id);
        customToast = new CustomToast(getActivity(), content);
    }

    /**
     * 自定义Toast
     *
     * @param content  内容
     * @param duration 显示时间
     */
    protected void showCustomToast(String content, int duration) {
        customToast = new CustomToast(getActivity(), content, duration);
    }

    //FLAG_DIM_BEHIND 暗法
    public void setBgBlack() {
        //设置背景
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        // Dims the host activity's whole window with alpha 0.6 plus dim-behind; setBgwrite
        // restores alpha 1 and clears the flag, so calls should be paired.
        layoutParams.alpha = 0.6f;
        getActivity().getWindow().setAttributes(layoutParams);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void setBgwrite() {

        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = 1f;
        getActivity().getWindow().setAttributes(layoutParams);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Ceiling division, e.g. 45 items at 20 per page gives (45+19)/20 = 3; a pagecount of 0 throws
     * ArithmeticException.
     */
    public int getPageNumCount(int totalsCount, int pagecount) {
        return (totalsCount + pagecount - 1) / pagecount;
    }

    /**
     * Sets view to full width and the status bar height, 20 px when the platform dimen is missing;
     * its layout params must be LinearLayout.LayoutParams.
     */
    public void getStatusBar(View view) {
        int height = 20; // 默认是20
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        android.widget.LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams) view
                .getLayoutParams();
        lp.width = android.widget.LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = height;
        view.setLayoutParams(lp);
    }

    /**
     * Same mapping as BaseActivity.dealErrorHint: unlisted codes show the server-error
     * placeholder, and only rellayerrorview may be null.
     */
    public void dealErrorHint(int errorcode, ImageView imgerror, TextView errortext, RelativeLayout rellayerrorview) {
        switch (errorcode) {
            case BaseModel.ERROR_NO_FOOTPRINT:
                imgerror.setImageResource(R.drawable.page_no_msg);
                errortext.setText("暂无足迹");
                break;
            case BaseModel.ERROR_NO_COLLECT:
                imgerror.setImageResource(R.drawable.page_no_msg);
                errortext.setText("暂无收藏");
                break;
            case BaseModel.ERROR_NO_MSG:
                imgerror.setImageResource(R.drawable.page_no_msg);
                errortext.setText("暂无消息");
                break;
            case BaseModel.ERROR_NO_DATA:
                imgerror.setImageResource(R.drawable.page_no_msg);
                errortext.setText("暂无数据");
                break;
            case BaseModel.ERROR_NO_TICKET:
                imgerror.setImageResource(R.drawable.page_no_ticket);
                errortext.setText("暂无优惠券");
                break;
            case BaseModel.ERROR_NO_ORDER:
                imgerror.setImageResource(R.drawable.page_no_order);
                errortext.setText("暂无订单");
                break;
            case BaseModel.ERROR_INTERNET:
                imgerror.setImageResource(R.drawable.page_error_internet);
                errortext.setText("网络异常");
                break;
            default:
                imgerror.setImageResource(R.drawable.page_error_server);
                errortext.setText("服务器异常");
                break;
        }
        if (rellayerrorview != null) {
            rellayerrorview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings to the destroyed view; the fragment itself may live on and get a
        // new view and binding in onCreateView.
        unbinder.unbind();
    }
}
