/*
 * Shows a full-width, bottom-anchored picker of center names read from an Intent extra, and
 * reports the chosen entry over EventBus. onCreate sets the layout, binds views with ButterKnife
 * and calls initView, which fills the picker from the "list" extra. The Unbinder is released in
 * onDestroy. On ok, the picker position indexes the same list to copy the name, id, longitude and
 * latitude into a SelectZhtBena, which is posted on the default bus. Close only finishes.
 */
package com.dalritor.spider.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.SelectZhtBean;
import com.dalritor.spider.ui.treasure.bean.SelectZhtBena;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SelectZhtDialog extends Activity {
    @BindView(R.id.pv_scrollview_text)
    PickerViewLine pvScrollviewText;
    private Unbinder unbinder;
    private ArrayList<SelectZhtBean.DataBean> list;
    private ArrayList<String> listStr = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_zht_dialog);
        // Binding must come after setContentView so the picker and buttons can be found in the
        // layout.
        unbinder = ButterKnife.bind(this);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        initView();
    }

    protected void initView() {

        // Requires the "list" extra to be present. listStr is filled in the same order, so picker
        // position i matches list entry i.
        list = (ArrayList) getIntent().getExtras().get("list");
        for (int i = 0; i < list.size(); i++) {
            listStr.add(list.get(i).getCenterName());
        }
        pvScrollviewText.setData(listStr);
        // Starts the picker on the first entry, which is what ok reports if the user does not
        // scroll.
        pvScrollviewText.setPosition(0);
    }

    @OnClick({R.id.tv_popupwindow_emergency_close, R.id.tv_popupwindow_emergency_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_popupwindow_emergency_close:
                finish();
                break;
            case R.id.tv_popupwindow_emergency_ok:
                SelectZhtBena selectZhtBena = new SelectZhtBena();
                selectZhtBena.setZhtNmae(list.get(pvScrollviewText.getPosition()).getCenterName());
                selectZhtBena.setZhtId(list.get(pvScrollviewText.getPosition()).getId());
                selectZhtBena.setLongitude(list.get(pvScrollviewText.getPosition()).getLongitude());
                selectZhtBena.setLatitude(list.get(pvScrollviewText.getPosition()).getLatitude());
                // Posted before finish, so subscribers get the selection as the dialog closes.
                EventBus.getDefault().post(selectZhtBena);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The unbinder is null only if onCreate stopped before binding. Otherwise this clears the
        // picker field and the click listeners.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
