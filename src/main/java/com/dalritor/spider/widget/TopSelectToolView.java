/*
 * Renders a two-segment header whose left and right labels swap filled and hollow backgrounds to
 * mark which one is selected. The two-argument constructor inflates the layout and reads
 * background color, left image visibility, both label texts and the starting position from XML
 * attributes, then styles the labels through dealSelect. bindViewPager links a ViewPager both
 * ways: page selections update the highlight, and dealSelect moves the pager when the position
 * changes through changeSelectPosition. mSelectPosition is the shared state, and the checks for an
 * unchanged position stop the pager and the header from re-triggering each other.
 */
package com.dalritor.spider.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalritor.spider.R;

public class TopSelectToolView extends RelativeLayout {

    private TextView mTips1TextView ;
    private TextView mTips2TextView ;
    private ViewPager mViewPager ;
    private ImageView mLeftImageView ;
    /**
     * Position 0 highlights the left label; any other value, such as 1 or -1, highlights the right
     * one.
     */
    private int mSelectPosition ;

    /**
     * Does not inflate the layout, so the child view fields stay null; only the two-argument
     * constructor, used when inflating from XML, sets them up.
     */
    public TopSelectToolView(Context context) {
        super(context);
    }

    public TopSelectToolView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.top_select_tool_view, this, true);

        mTips1TextView = (TextView) findViewById(R.id.top_select_tips1_text_view) ;
        mTips2TextView = (TextView) findViewById(R.id.top_select_tips2_text_view) ;
        mLeftImageView = (ImageView) findViewById(R.id.tob_select_left_image_view) ;

        // Attributes are read by index in the styleable's declaration order: 0 background color, 1
        // left image visibility, 2 and 3 label texts, 4 starting position.
        TypedArray mTypeArray = context.obtainStyledAttributes(attrs, R.styleable.TopSelectToolView);
        if (mTypeArray != null) {
            setBackgroundColor(mTypeArray.getColor(0, Color.WHITE));
            boolean isVisLeftImg = mTypeArray.getBoolean(1, true);
            if(isVisLeftImg){
                mLeftImageView.setVisibility(VISIBLE);
            }else{
                mLeftImageView.setVisibility(GONE);
            }

            mSelectPosition = mTypeArray.getInteger(4,0) ;
            // No pager can be bound yet at this point, so this call only styles the labels.
            dealSelect() ;
            String tips1 = mTypeArray.getString(2);
            String tips2 = mTypeArray.getString(3);
            mTips1TextView.setText(tips1);
            mTips2TextView.setText(tips2);
            mTypeArray.recycle();
        }

    }

    public TopSelectToolView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRightText() {

    }

    /**
     * A null listener is ignored, so an existing listener cannot be cleared through this method or
     * the two title setters below.
     */
    public void setLeftOnClickListener(OnClickListener onClicketLentener){
        if(onClicketLentener != null){
            mLeftImageView.setOnClickListener(onClicketLentener);
        }
    }

    public void setTitleLeftOnClickListener(OnClickListener onClicketLentener){
        if(onClicketLentener != null){
            mTips1TextView.setOnClickListener(onClicketLentener);
        }
    }
    public void setTitleRightOnClickListener(OnClickListener onClicketLentener){
        if(onClicketLentener != null){
            mTips2TextView.setOnClickListener(onClicketLentener);
        }
    }
    /**
     * Moves a bound pager first, then restyles; for example position 1 gives the left label a
     * hollow background with red text and the right label a filled background with white text.
     */
    private void dealSelect(){
        if(mViewPager != null){
            mViewPager.setCurrentItem(mSelectPosition);
        }
        if(mSelectPosition == 0){
            mTips1TextView.setBackgroundResource(R.drawable.shape_rectangle_f54e37_left_corner);
            mTips2TextView.setBackgroundResource(R.drawable.shape_rectangle_hollow_f54e37_right_corner);
            mTips1TextView.setTextColor(getResources().getColor(R.color.white));
            mTips2TextView.setTextColor(getResources().getColor(R.color.red_F54E37));
        }else{
            mTips1TextView.setBackgroundResource(R.drawable.shape_rectangle_hollow_f54e37_left_corner);
            mTips2TextView.setBackgroundResource(R.drawable.shape_rectangle_f54e37_right_corner);
            mTips1TextView.setTextColor(getResources().getColor(R.color.red_F54E37));
            mTips2TextView.setTextColor(getResources().getColor(R.color.white));
        }
    }
    /**
     * Only listens from now on; the pager is not moved to the current mSelectPosition until that
     * position next changes.
     */
    public void bindViewPager(ViewPager viewPager){
         mViewPager = viewPager ;
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When the change came from changeSelectPosition, mSelectPosition already equals
                // position, so the callback stops here instead of calling setCurrentItem again.
                if(mSelectPosition != position){
                    mSelectPosition = position ;
                    dealSelect();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public TextView getLeftText(){
        return mTips1TextView ;
    }

    public TextView getRightText(){
        return mTips2TextView ;
    }

    public int getTitleSelectPosition(){
        return mSelectPosition ;
    }

    /**
     * Worked example: with a bound pager on page 0, changeSelectPosition(1) stores 1, restyles,
     * and moves the pager to 1, whose onPageSelected(1) then finds nothing changed; a second call
     * with 1 does nothing.
     */
    public void changeSelectPosition(int position){

        if(mSelectPosition != position) {
            mSelectPosition = position;
            dealSelect();
        }
    }

}
