/*
 * A popup window that shows SelectZhtBean.DataBean entries in a vertical list. The constructor
 * sizes the window, makes it focusable, lets an outside touch close it and gives it a transparent
 * background. It then inflates the layout and fills the list before setting the layout as content.
 */
package com.dalritor.spider.ui.treasure.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.adapter.SelectZhtAdapter;
import com.dalritor.spider.ui.treasure.bean.SelectZhtBean;

import java.util.ArrayList;
import java.util.List;

public class SelectZHTPop extends PopupWindow {
    private  Context context;
    private List<SelectZhtBean.DataBean> zhtBena;

    /**
     * The context must be an Activity, because the constructor casts it to read the display.
     */
    public SelectZHTPop(Context context, List<SelectZhtBean.DataBean> zhtBena) {
        super(context);
        this.context = context;
        this.zhtBena = zhtBena;

        // This holds the display width, so a display 1080 px wide gives a popup 864 px tall (1080
        // × 0.8).
        int screenHeight = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        setHeight((int) (screenHeight*0.8));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A transparent background keeps the layout's own look, and setting a background lets
        // outside touches close the popup on older platform versions.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = LayoutInflater.from(context).inflate(R.layout.select_zht_pop,null,false);

        initRecyclerView(view);
        setContentView(view);


    }

    //初始化列表
    private void initRecyclerView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);

        SelectZhtAdapter selectZhtAdapter = new SelectZhtAdapter(context);
        recyclerView.setAdapter(selectZhtAdapter);
        selectZhtAdapter.setOnItemClickListener(new SelectZhtAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(String id) {

            }
        });

        // The entries go to the adapter after it is attached, and the adapter shows them.
        selectZhtAdapter.setData(zhtBena);
    }

    /**
     * Returns ten generated strings, each the index followed by a fixed suffix.
     */
    public List<String> getData() {
        ArrayList<String> datas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            datas.add(i + "dasds");
        }
        return datas;
    }

}
