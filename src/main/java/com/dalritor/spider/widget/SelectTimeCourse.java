/*
 * An activity shown as a full-width sheet at the bottom of the screen that lets the user pick one
 * string from the list passed in its intent. Confirming posts a SelectDay carrying that string on
 * the default EventBus and finishes; closing finishes without posting.
 */
package com.dalritor.spider.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.SelectDay;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SelectTimeCourse extends Activity {

	@BindView(R.id.pv_scrollview_text)
	PickerViewLine pvScrollviewText;
	private Unbinder unbinder;
	private ArrayList<String> list;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_relationship1);
		unbinder = ButterKnife.bind(this);
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		getWindow().setGravity(Gravity.BOTTOM);
		initView();
	}

	protected void initView() {
		// Requires an intent extra named list holding an ArrayList of strings; the picker starts
		// at its first entry.
		list = (ArrayList<String>) getIntent().getExtras().get("list") ;
		pvScrollviewText.setData(list);
		pvScrollviewText.setPosition(0);
	}


	@Override
	protected void onDestroy() {
		// Unbinding before super.onDestroy releases the ButterKnife-bound view reference.
		if (unbinder != null)
			unbinder.unbind();
		super.onDestroy();
	}

	@OnClick({R.id.tv_popupwindow_emergency_close, R.id.tv_popupwindow_emergency_ok})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_popupwindow_emergency_close:
				finish();
				break;
			case R.id.tv_popupwindow_emergency_ok:
                SelectDay selectDay = new SelectDay() ;
                // The picker's current position indexes the same list it was given, so the posted
                // day matches the entry shown.
                selectDay.setDay(list.get(pvScrollviewText.getPosition()));
                EventBus.getDefault().post(selectDay);
				finish();
				break;
		}
	}
}
