/*
 * Shows a themed dialog with three buttons. Camera and album only forward the click to the
 * listener, and cancel closes the dialog through cancel(). The listener is read at click time, so
 * it can be set before or after show(). With no listener, camera and album clicks do nothing, and
 * the dialog stays open, because neither button dismisses it.
 */
package com.dalritor.spider.ui.user.order.shopping.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalritor.spider.R;

/**
 * Asks where a photo comes from: the camera or the album. The listener starts the device screen;
 * cancel only closes the dialog.
 */
public class PictureDialog extends Dialog {

    /**
     * Read on every click rather than captured at creation, so replacing it takes effect at once.
     */
    private onClickListener mListener;

    public PictureDialog(@NonNull Context context) {
        // Fixes the HintDialog style as the theme; callers cannot pick another.
        super(context, R.style.HintDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_dialog);
        // The buttons exist only after setContentView, so the handlers are attached here rather
        // than in the constructor.
        findViewById(R.id.picture_dialog_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCameraClick();
                }
            }
        });
        findViewById(R.id.picture_dialog_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAlbumClick();
                }
            }
        });
        findViewById(R.id.picture_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() also runs any cancel listener before dismissing, which dismiss() would
                // not do.
                cancel();
            }
        });
    }

    /**
     * Returns this so calls can be chained, as in new PictureDialog(ctx).setListener(l).show().
     */
    public PictureDialog setListener(onClickListener listener) {
        mListener = listener;
        return this;
    }

    public interface onClickListener {
        void onCameraClick();

        void onAlbumClick();
    }
}
