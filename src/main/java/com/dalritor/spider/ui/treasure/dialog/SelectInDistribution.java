package com.dalritor.spider.ui.treasure.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.dalritor.spider.R;

/**
 * Bottom sheet of a ZHT product telling how it can be received (delivery or pickup at a store);
 * the confirm button closes it.
 */
public class SelectInDistribution extends Dialog {

    private Activity activity;

    public SelectInDistribution(Activity activity) {
        super(activity, R.style.CustomDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_in_distribution_dialog);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        findViewById(R.id.tv_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
