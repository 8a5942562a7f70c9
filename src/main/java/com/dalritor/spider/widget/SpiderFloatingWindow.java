/*
 * Puts an overlay view over other apps as soon as it is constructed for an Activity, and tapping
 * that view asks ActivityManager to bring the Activity's task back to the front. The view is
 * inflated from a layout, given left-top gravity, placed at the display's right edge just below
 * mid-height, and added straight to the Activity's WindowManager. A lifecycle callback registered
 * on the Application waits for that same Activity to be destroyed, then removes the overlay and
 * unregisters itself, so the overlay's lifetime is tied to the Activity.
 */
package com.dalritor.spider.widget;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.dalritor.spider.R;
import com.dalritor.spider.tool.AppEquipmentUtil;

import java.util.List;

/**
 * 悬浮框，点击后将应用所在任务移到前台
 */
public class SpiderFloatingWindow {

    /**
     * Taken from the Activity; the same manager adds the view here and removes it in
     * onActivityDestroyed.
     */
    private final WindowManager mWindowManager;
    private final MoveRelativeLayout mView;
    private WindowManager.LayoutParams mLayoutParams;

    public SpiderFloatingWindow(Activity context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so the root's XML layout params are dropped and only
        // mLayoutParams below decide size and position.
        mView = (MoveRelativeLayout) inflater.inflate(R.layout.spider_floating_window,null,false);
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回到前台
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    // MOVE_TASK_WITH_HOME also brings the home screen behind the task, so leaving
                    // the task goes home rather than back to whatever app was on top.
                    am.moveTaskToFront(context.getTaskId(), ActivityManager.MOVE_TASK_WITH_HOME);
                }

            }
        });

        // The two zeros are only starting x and y; the real type, flags and position are set
        // below, and TRANSPARENT gives the window an alpha channel.
        mLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,  0, 0,
                PixelFormat.TRANSPARENT);
        // Not focusable, so key events such as Back keep going to the window underneath while the
        // overlay still receives touches.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
        int floatWinType = WindowManager.LayoutParams.TYPE_PHONE;
        //8.0 及以上不能用TYPE_PHONE，只能用TYPE_APPLICATION_OVERLAY
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            floatWinType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        mWindowManager = context.getWindowManager();
        // 设置悬浮窗口位置数据
        mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        mLayoutParams.type = floatWinType;
        // Worked example: on a 1080x1920 display with a 72 px status bar, x = 1080 and y = 960 +
        // 72 = 1032, the right edge just below mid-height.
        mLayoutParams.x = mWindowManager.getDefaultDisplay().getWidth();
        mLayoutParams.y = mWindowManager.getDefaultDisplay().getHeight()/2+ AppEquipmentUtil.getStatusBar(context);
        // addView throws when the app is not allowed to draw overlays, so the overlay permission
        // must be granted before this constructor runs.
        mWindowManager.addView(mView, mLayoutParams);
        // Gives the view the manager and the params it was added with; done after addView so the
        // view is already attached.
        mView.setWindowManager(mWindowManager, mLayoutParams);
        // These callbacks fire for every Activity in the application, which is why the destroy
        // handler checks identity.
        context.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only the Activity passed to the constructor triggers cleanup; removing the view
                // stops the window outliving it, and unregistering drops this callback, which
                // captures that Activity, from the Application.
                if (activity == context) {
                    mWindowManager.removeView(mView);
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }

    /**
     * 判读是否在前台
     */
    private boolean IsForeground(Context context) {
        // Returns false when the service is unavailable or the task list comes back null or empty.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // Asks for at most one task, the most recently active one; on newer platforms this
            // list only covers the caller's own tasks.
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                return topActivity.getPackageName().equals(context.getPackageName());
            }
        }
        return false;
    }
}
