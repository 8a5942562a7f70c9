/*
 * A horizontal settings row that inflates its own layout into itself and binds a title text, a
 * content text, a right-hand image and a divider line. The one- and two-argument constructors
 * configure those children from XML attributes, while the three-argument constructor only inflates
 * and binds them. After construction, the title and content methods read and write the two text
 * views directly, so the getters return whatever is currently displayed.
 */
package com.dalritor.spider.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalritor.spider.R;

public class PreferenceItem extends LinearLayout {

    private TextView  tv_title;
    private TextView  tv_content;
    private ImageView iv_img;
    private View      viewLine;
    private LayoutInflater mLayoutInflater;
    private RelativeLayout  relativeLayout;


    public PreferenceItem(Context context) {
        this(context, null);
    }

    public PreferenceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        mLayoutInflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Attaching with true makes the inflated views children of this row, which is why the
        // findViewById calls below can resolve them.
        mLayoutInflater.inflate(R.layout.widget_preference_item, this, true);

        tv_title = (TextView) findViewById(R.id.tv_item_title);
        tv_content = (TextView) findViewById(R.id.tv_item_right_content);
        iv_img = (ImageView) findViewById(R.id.iv_item_right_into);
        viewLine = findViewById(R.id.prference_item_view);
        relativeLayout = (RelativeLayout) findViewById(R.id.preference_item);
        TypedArray t = context.obtainStyledAttributes(attrs,
                R.styleable.PreferenceItem);
        if (t != null) {
            // styleable indices of R.styleable.PreferenceItem
            int resoId = t.getResourceId(3, -1);
            if (resoId != -1) {
                iv_img.setImageResource(resoId);
            }
            String title = t
                    .getString(8);
            if (!TextUtils.isEmpty(title)) {
                tv_title.setText(title);
            }

            // Index 6 controls the content text view, not the image; false removes the text from
            // layout with GONE, and the default is visible.
            boolean rightImg = t.getBoolean(6, true);
            if (rightImg) {
                tv_content.setVisibility(View.VISIBLE);
            } else {
                tv_content.setVisibility(View.GONE);
            }

            // Index 2 controls the image; false uses INVISIBLE, so the image keeps its space and
            // the rest of the row does not shift.
            boolean mIsContentVisable = t.getBoolean(
                    2, true);
            if (mIsContentVisable) {
                iv_img.setVisibility(View.VISIBLE);
            } else {
                iv_img.setVisibility(View.INVISIBLE);
            }

            String content = "";
            content = t.getString(4);
            if (!TextUtils.isEmpty(content)) {
                tv_content.setText(content);
            }
            // The divider also uses INVISIBLE rather than GONE, so hiding it leaves its space in
            // place.
            boolean mIsViewVisable = t.getBoolean(
                    1, true);
            if (mIsViewVisable) {
                viewLine.setVisibility(View.VISIBLE);
            } else {
                viewLine.setVisibility(View.INVISIBLE);
            }
            t.recycle();
        }
    }

    /**
     * Reads no styled attributes, so XML values for image, texts and visibility are not applied
     * through this constructor; only title and content can be set afterwards, through the methods
     * below.
     */
    public PreferenceItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.HORIZONTAL);
        mLayoutInflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        mLayoutInflater.inflate(R.layout.widget_preference_item, this, true);
        tv_title = (TextView) findViewById(R.id.tv_item_title);
        tv_content = (TextView) findViewById(R.id.tv_item_right_content);
        iv_img = (ImageView) findViewById(R.id.iv_item_right_into);
        viewLine = findViewById(R.id.prference_item_view);
        relativeLayout = (RelativeLayout) findViewById(R.id.preference_item);
    }

    public void setTitle(int title_id){
        tv_title.setText(title_id);
    }

    public void setTitle(String title){
        tv_title.setText(title);
    }

    public String getTitle() {
        // Returns the displayed text, so it reflects both XML and setter changes; an empty view
        // gives an empty string.
        return tv_title.getText().toString();
    }

    public void setContent(String content) {
        tv_content.setText(content);
    }

    public void setContent(int content_id) {
        tv_content.setText(content_id);
    }

    public String getContent() {
        return tv_content.getText().toString();
    }

}
