/*
 * Builds a vertical title bar from a layout holding a back image, a title, a right button and a
 * divider line, configured from XML attributes read by index. By default tapping the back image
 * notifies the optional OnLestClickListener and then finishes the hosting Activity, and
 * setLeftOnClickListener replaces that behaviour. The other setters change the title and the right
 * button's text, visibility and click handling after inflation.
 */
package com.dalritor.spider.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalritor.spider.R;

public class TopTabToolView extends LinearLayout {

    private ImageView titleBarLeftImg;
    private TextView titleBarTitle;
    private Button titleBarRightBtn;
    /**
     * Read at click time, so it may be set at any point after construction.
     */
    private OnLestClickListener onLestClickListener;
    private View viewLine;

    public void setOnLestClickListener(OnLestClickListener onLestClickListener) {
        this.onLestClickListener = onLestClickListener;
    }

    /**
     * Every constructor goes through the two-argument one, which inflates the layout and reads
     * attributes; defStyle is not used.
     */
    public TopTabToolView(Context context) {
        this(context, null);
    }

    public TopTabToolView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.public_top_view, this, true);

        titleBarLeftImg = (ImageView) findViewById(R.id.public_rht_back);
        titleBarTitle = (TextView) findViewById(R.id.public_rht_title);
        titleBarRightBtn = (Button) findViewById(R.id.public_rht_right);
        viewLine = findViewById(R.id.view_top_toolview_line);

        TypedArray mTypeArray = context.obtainStyledAttributes(attrs, R.styleable.TopTabToolView);
        if (mTypeArray != null) {
            setBackgroundColor(mTypeArray.getColor(6, Color.WHITE));
            // -1 marks an absent attribute, leaving the layout's own image in place.
            int leftImgResId = mTypeArray.getResourceId(0, -1);
            if (leftImgResId != -1) {
                titleBarLeftImg.setImageResource(leftImgResId);
            }
            boolean isVisLeftImg = mTypeArray.getBoolean(1, true);
            if (isVisLeftImg) {
                titleBarLeftImg.setVisibility(VISIBLE);
            } else {
                // INVISIBLE keeps the image's space in the layout instead of removing it as GONE
                // would.
                titleBarLeftImg.setVisibility(INVISIBLE);
            }
            // Index 8; a missing or empty title keeps the layout's own text.
            String title = mTypeArray.getString(8);
            if (!TextUtils.isEmpty(title)) {
                titleBarTitle.setText(title);
            }

            int titleTxtColor = mTypeArray.getColor(4, getResources().getColor(R.color.dark_303030));
            // The color is applied only when index 4 is actually set in XML; otherwise the
            // layout's own text color remains.
            if (mTypeArray.hasValue(4)) {
                titleBarTitle.setTextColor(titleTxtColor);
            }

            boolean isVisRightBtn = mTypeArray.getBoolean(5, true);
            if (isVisRightBtn) {
                titleBarRightBtn.setVisibility(VISIBLE);
            } else {
                titleBarRightBtn.setVisibility(INVISIBLE);
            }
            String rightTitle = mTypeArray.getString(3);
            if (!TextUtils.isEmpty(rightTitle)) {
                titleBarRightBtn.setText(rightTitle);
            }

            // Index 4 is read again here, so one XML value colors both the title and the right
            // button.
            int rightTxtColor = mTypeArray.getColor(4, getResources().getColor(R.color.dark_999999));
            if (mTypeArray.hasValue(4)) {
                titleBarRightBtn.setTextColor(rightTxtColor);
            }

            // Index 2 places a drawable on the button's right side at its intrinsic size.
            int rightDrawableResId = mTypeArray.getResourceId(2, -1);
            if (rightDrawableResId != -1) {
                titleBarRightBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawableResId, 0);
            }
            // Default back action: the callback runs before finish; if the view was inflated with
            // a context that is not itself an Activity, such as a wrapper, the tap does nothing,
            // callback included.
            setLeftOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != context && context instanceof Activity) {
                        if (onLestClickListener != null) {
                            onLestClickListener.onLeftCkickListener();
                        }
                        ((Activity) (context)).finish();
                    }
                }
            });

            // Index 9; the divider is hidden with GONE unless explicitly turned on.
            boolean isVisViewLine = mTypeArray.getBoolean(9, false);
            if (isVisViewLine) {
                viewLine.setVisibility(VISIBLE);
            } else {
                viewLine.setVisibility(GONE);
            }

            mTypeArray.recycle();
        }

    }

    public TopTabToolView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    /**
     * Null or empty titles are ignored, so this cannot clear the title; setRightTitle below has no
     * such check.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleBarTitle.setText(title);
        }
    }

    public void setRightTitleVis(int visibility) {
        titleBarRightBtn.setVisibility(visibility);
    }

    public void setRightTitle(String rightTitle) {
        titleBarRightBtn.setText(rightTitle);
    }

    /**
     * Replaces the default back-and-finish listener; a null argument is ignored and leaves the
     * current one in place.
     */
    public void setLeftOnClickListener(OnClickListener onClicketLentener) {
        if (onClicketLentener != null) {
            titleBarLeftImg.setOnClickListener(onClicketLentener);
        }
    }

    public void setRightOnClickListener(OnClickListener onClicketLentener) {
        if (onClicketLentener != null) {
            titleBarRightBtn.setOnClickListener(onClicketLentener);
        }
    }

    /**
     * Called from the default back listener just before the Activity finishes.
     */
    public interface OnLestClickListener {
        void onLeftCkickListener();
    }

}
