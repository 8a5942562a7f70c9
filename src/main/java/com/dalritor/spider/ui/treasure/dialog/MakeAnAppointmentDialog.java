/*
 * Shows a dialog whose inner panel is sized to 90% of the screen width and whose cancel text
 * passes taps to an OnItemClickCallBackListener; the dialog does not dismiss itself and leaves
 * that to the listener.
 */
package com.dalritor.spider.ui.treasure.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalritor.spider.R;

public class MakeAnAppointmentDialog extends Dialog {
    public MakeAnAppointmentDialog(@NonNull Context context) {
        super(context, R.style.HintDialog);
    }
    /**
     * Read once in onCreate, so setOnItemClickCallBackListener must be called before the dialog is
     * first shown for it to take effect.
     */
    private OnItemClickCallBackListener onItemClickCallBackListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_an_appointment_dialog);
        View mRadioGroup = findViewById(R.id.ll_dialog);
        TextView tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        ViewGroup.LayoutParams layoutParams = mRadioGroup.getLayoutParams();
        DisplayMetrics dm = mRadioGroup.getResources().getDisplayMetrics();
        // Sizes the panel view rather than the window: a 1080-pixel-wide screen gives 972 pixels.
        layoutParams.width = (int) (dm.widthPixels * 0.9);
        mRadioGroup.setLayoutParams(layoutParams);
        // With no listener at creation, the cancel text gets no click handler at all.
        if (onItemClickCallBackListener!=null){
            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickCallBackListener.onItemClickCallBackListener();
                }
            });
        }
    }
    public void setOnItemClickCallBackListener(OnItemClickCallBackListener onItemClickCallBackListener){
        this.onItemClickCallBackListener= onItemClickCallBackListener;
    }
    public interface OnItemClickCallBackListener{
        void onItemClickCallBackListener();
    }

}
