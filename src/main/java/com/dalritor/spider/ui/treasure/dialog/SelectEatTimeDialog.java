/*
 * A dialog anchored to the bottom of the screen where the user picks a date from a given list and
 * then a time slot from two grids that a server request fills. The constructor takes the first
 * date as the default and requests its slots at once. Each date tap stores the new year, time and
 * week fields and requests again. success() reads the model's parsed response and gives its
 * afternoon and night lists to the second and third grids. The confirm button reports the current
 * year, moth, week and time fields with the meal count. setOnSelectListener must be called before
 * the dialog is first shown, because onCreate only wires the confirm button when a listener is
 * already set.
 */
package com.dalritor.spider.ui.treasure.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.treasure.adapter.SelectEatTimeDialogAdaper;
import com.dalritor.spider.ui.treasure.adapter.SelectEatTimeDialogAdaper1;
import com.dalritor.spider.ui.treasure.adapter.SelectEatTimeDialogAdaper2;
import com.dalritor.spider.ui.treasure.bean.AfterTimeBena;
import com.dalritor.spider.ui.treasure.bean.AfternoonBean;
import com.dalritor.spider.ui.treasure.bean.ImmediateReserrvationBean;
import com.dalritor.spider.ui.treasure.model.SelectEatTimeDialogModel;
import com.dalritor.spider.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectEatTimeDialog extends Dialog implements BaseView {
    /**
     * Dates shown in the first grid; must hold at least one entry, since the constructor reads its
     * first element.
     */
    private List<ImmediateReserrvationBean.DataBean.DatetimeBean> datetime;
    /**
     * Slot lists from the latest successful response; both stay null until a response carries
     * them.
     */
    private List<AfterTimeBena.DataBean.AfternoonBean>  afternoon;
    private List<AfterTimeBena.DataBean.NightBean>  night;
    private SelectEatTimeDialogAdaper1 selectEatTimeDialogAdaper1;
    private SelectEatTimeDialogAdaper2 selectEatTimeDialogAdaper2;
    private String year;
    private String moth;
    private String week;
    /**
     * Starts empty, so confirming before any slot tap reports "".
     */
    private String time = "";
    private ArrayList<AfternoonBean> afterList;
    private ArrayList<AfternoonBean> nightList;
    private final Api api = new Api();
    /**
     * The model gets this dialog as its BaseView and reports back through success() or fail().
     */
    private final SelectEatTimeDialogModel model = new SelectEatTimeDialogModel(this);
    private String storeId;
    private int tvNumberOfMeals;
    /**
     * Year and time of the first date joined with no separator; the key for the first slot
     * request.
     */
    private final String defultTime;
    private OnSelectListener onSelectListener;



    public SelectEatTimeDialog(@NonNull Context context, List<ImmediateReserrvationBean.DataBean.DatetimeBean> datetime, int tvNumberOfMeals, String storeId) {
        super(context, R.style.TransparencyDialog);
        this.datetime = datetime;
        year = datetime.get(0).getYear();
        moth = datetime.get(0).getTime();
        week = datetime.get(0).getWeek();
        defultTime = year+moth;
        this.storeId = storeId;
        this.tvNumberOfMeals = tvNumberOfMeals;
        // The slot request is sent during construction, before onCreate has built the grids.
        getAfterTime(defultTime);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_eat_time_dialog);

        // Touching outside the window closes the dialog.
        setCanceledOnTouchOutside(true);
        initRecyclerVIew();
    }

    private void initRecyclerVIew() {
        afterList = new ArrayList<AfternoonBean>();
        nightList = new ArrayList<AfternoonBean>();

        RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);
        TextView tvDetermine = findViewById(R.id.tv_determine);

        if(onSelectListener!=null){
            tvDetermine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the fields at tap time, so the values reflect the last date tap and
                    // the last slot tap.
                    onSelectListener.onSelectListener(year,moth,week,time,tvNumberOfMeals);
                }
            });
        }

        // Each grid gets its own four-column manager and its own spacing decoration, because a
        // layout manager can be attached to only one RecyclerView.
        recyclerView1.setLayoutManager(getGridLayoutManager());
        recyclerView1.addItemDecoration(getSpacesItemDecoration());

        recyclerView2.setLayoutManager(getGridLayoutManager());
        recyclerView2.addItemDecoration(getSpacesItemDecoration());


        recyclerView3.setLayoutManager(getGridLayoutManager());
        recyclerView3.addItemDecoration(getSpacesItemDecoration());

        iniAdapter(recyclerView1,recyclerView2,recyclerView3);



        // Pins the window to the bottom at full width with wrapped height, and clears the decor
        // padding so the content reaches the screen edges.
        if(getWindow()!=null){
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().getDecorView().setPadding(0,0,0,0);
            getWindow().setAttributes(attributes);
        }



        ImageView ivCancelDialog = findViewById(R.id.iv_cancel_dialog);
        ivCancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    /**
     * Wires the three grids: dates with their list, afternoon slots and night slots. The two slot
     * grids stay empty until success() fills them.
     */
    private void iniAdapter(RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3) {
        SelectEatTimeDialogAdaper selectEatTimeDialogAdaper = new SelectEatTimeDialogAdaper(getContext());
        selectEatTimeDialogAdaper.setData(datetime);
        recyclerView1.setAdapter(selectEatTimeDialogAdaper);

        selectEatTimeDialogAdaper.setOnItemClickListener(new SelectEatTimeDialogAdaper.OnItemClickListener() {
            @Override
            public void onItemclickListener(String year,String moth,String week) {

                SelectEatTimeDialog.this.year = year;
                SelectEatTimeDialog.this.moth = moth;
                SelectEatTimeDialog.this.week = week;

                // The key is built the same way as defultTime, so a date tap reloads both slot
                // grids for that date.
                String time = SelectEatTimeDialog.this.year+SelectEatTimeDialog.this.moth;
                getAfterTime(time);
            }
        });

        selectEatTimeDialogAdaper1 = new SelectEatTimeDialogAdaper1(getContext());
        recyclerView2.setAdapter(selectEatTimeDialogAdaper1);

        selectEatTimeDialogAdaper1.setOnItemClickListener(new SelectEatTimeDialogAdaper1.OnItemClickListener() {
            @Override
            public void onItemclickListener(String time) {
               // On an afternoon slot tap, nightList is rebuilt from night with every entry
               // checked, the night grid is redrawn, and the tapped slot becomes the chosen time.
               nightList.clear();
                // night stays null until a response carries it, so the loop checks it before use.
                for (int i = 0; night != null && i < night.size(); i++) {
                    AfternoonBean afternoonBean = new AfternoonBean();
                    afternoonBean.setTime(night.get(i).getTime());
                    afternoonBean.setCheck(true);
                    nightList.add(afternoonBean);
                }
                selectEatTimeDialogAdaper2.notifyDataSetChanged();
                SelectEatTimeDialog.this.time = "";
                SelectEatTimeDialog.this.time = time;
            }
        });


        selectEatTimeDialogAdaper2 = new SelectEatTimeDialogAdaper2(getContext());
        recyclerView3.setAdapter(selectEatTimeDialogAdaper2);

        selectEatTimeDialogAdaper2.setOnItemClickListener(new SelectEatTimeDialogAdaper2.OnItemClickListener() {
            @Override
            public void onItemclickListener(String time) {

                // Mirrors the afternoon handler for a night slot tap: rebuilds afterList, redraws
                // the afternoon grid and stores the tapped slot.
                afterList.clear();
                for (int i = 0; i <afternoon.size() ; i++) {
                    AfternoonBean afternoonBean = new AfternoonBean();
                    afternoonBean.setCheck(true);
                    afternoonBean.setTime(afternoon.get(i).getTime());
                    afterList.add(afternoonBean);
                }
                selectEatTimeDialogAdaper1.notifyDataSetChanged();
                SelectEatTimeDialog.this.time = "";
                SelectEatTimeDialog.this.time = time;
            }
        });
    }


    public GridLayoutManager getGridLayoutManager(){
        return new GridLayoutManager(getContext(),4);
    }

    public SpacesItemDecoration getSpacesItemDecoration(){
        return new SpacesItemDecoration(getContext(),10,getContext().getResources().getColor(R.color.white));
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public void success() {
        // Stops on a null response, a code other than 200, or null data, and the grids keep their
        // previous entries.
        AfterTimeBena data = model.getAfterTimeBena();
        if(data==null)return;
        if(data.getCode()==200){
            AfterTimeBena.DataBean dataBean = data.getData();
            if(dataBean==null)return;
            afternoon = dataBean.getAfternoon();
            night = dataBean.getNight();
            // Each list replaces its grid's data only when present, so a missing list leaves that
            // grid unchanged.
            if(afternoon!=null){
                selectEatTimeDialogAdaper1.setData(afternoon);
                selectEatTimeDialogAdaper1.notifyDataSetChanged();
            }
            if(night!=null){
                selectEatTimeDialogAdaper2.setData(night);
                selectEatTimeDialogAdaper2.notifyDataSetChanged();
            }
        }

    }

    /**
     * Errors are ignored, and the grids keep whatever they showed before.
     */
    @Override
    public void fail(ErrorBean errorBean) {

    }

    /**
     * Builds the request body from the meal count as a string, the store id and the date key, and
     * posts it through the model. The result arrives in success().
     */
    public void getAfterTime(String time){
        String afterTime = api.getAfterTime(String.valueOf(tvNumberOfMeals), storeId, time);
        model.request(getContext(),"http://client.booking-service.example/api/noWorries/appointmentDetermine",afterTime,AfterTimeBena.class);
    }

    /**
     * Receives the chosen year, date time, week, slot and meal count when confirm is tapped.
     */
    public interface OnSelectListener{

        void onSelectListener(String year,String moth,String week,String time, int tvNumberOfMeals );

    }
}
