/*
 * Shows a spider's energy screen: a label from the launching intent, two titles and a list of
 * energy records. Title data comes from the store under the EnergyLntInfo class name or from
 * request index 2; either way loadingData fills the titles and then requests the energy list with
 * index 1. onSuceess tells the two responses apart by runtime type. All paths share one wait
 * dialog, which initView must create before initBeforeData shows it.
 */
package com.dalritor.spider.ui.home.diggings;

import android.app.ProgressDialog;
import android.os.Handler;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.home.Avn;
import com.dalritor.spider.bean.home.EnergyInfo;
import com.dalritor.spider.bean.home.EnergyLntInfo;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.widget.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class EnergyDetailActivity<T> extends BaseActivity implements OnDataListener<T> {
    private UserLevelModelImpl userLevelModel;
    private Handler handler;
    private ProgressDialog progressDialog;
    @BindView(R.id.energy_listview)
    ListView energyListview;
    @BindView(R.id.tv_energylnt)
    TextView tv_energylnt;
    @BindView(R.id.tv_intelligence_title1)
    TextView tvIntelligenceTitle1;
    @BindView(R.id.tv_intelligence_title2)
    TextView tvIntelligenceTitle2;
    @BindView(R.id.tv_energy_content)
    TextView tvEnergyContent;
    private Api api;
    /**
     * Page index sent with the energy request; nothing here changes it, so only page 0 is asked
     * for.
     */
    private int page = 0;
    private String spiderId;
    @Override
    protected int setMainLayout() {
        return R.layout.energy_detail_activity;
    }

    @Override
    protected void initView() {
        tv_energylnt.setText("当前小蜘蛛能量：" + getIntent().getStringExtra("energylnt"));
        handler = new Handler();
        progressDialog = DialogHelper.getWaitDialog(EnergyDetailActivity.this, "数据加载中...");
    }

    @Override
    protected void initBeforeData() {
        spiderId = getIntent().getStringExtra("spiderId");
        api = new Api();
        userLevelModel = new UserLevelModelImpl();
        // A stored EnergyLntInfo skips the title request and goes straight to loadingData.
        if (!UtilFileDB.ISSELETEDATA(EnergyLntInfo.class.getName())){
            userLevelModel.requestPostHeadersModel(2, "https://backend.example/api/spider/listContent", api.showHttpUserContent(),
                    api.showHeadersToken(), this);

        }else {
            EnergyLntInfo energyLntInfo = (EnergyLntInfo) UtilFileDB.SELETEDATA(EnergyLntInfo.class.getName());
            loadingData(energyLntInfo);
        }
        progressDialog.show();
    }

    @Override
    public void onSuceess(T data) {
        if (data instanceof EnergyInfo) {
            try {
                // Dismissal waits 1500 ms after the energy response and is posted before parsing,
                // so it fires even when the code is not 200.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                }, 1500);
                EnergyInfo energyInfo = (EnergyInfo) data;
                if (energyInfo.getCode() == 200) {
                    List<Avn.DataBean> dataBeanList = new ArrayList<>();
                    // One row per record, carrying only its comment text: a list of 3 records
                    // gives an adapter of 3 Avn.DataBean rows.
                    for (int i = 0; i < energyInfo.getData().getList().size(); i++) {
                        Avn.DataBean dataBean = new Avn.DataBean();
                        dataBean.setContent(energyInfo.getData().getList().get(i).getComment());
                        dataBeanList.add(dataBean);
                    }
                    energyListview.setAdapter(new LevelAdapter(EnergyDetailActivity.this, dataBeanList));
                } else {
                    showCustomToast(energyInfo.getMsg());
                }
            } catch (Exception e) {
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        } else if (data instanceof EnergyLntInfo) {
            EnergyLntInfo energyLntInfo = (EnergyLntInfo) data;
            // The title data is cached and shown only when the code is 200 and data is non-null.
            // Otherwise a message is shown and the wait dialog is closed.
            if (energyLntInfo.getCode() == 200 && energyLntInfo.getData() != null){
                // Stored under the key initBeforeData checks, so later openings of this screen
                // take the cached branch.
                UtilFileDB.ADDDATA(EnergyLntInfo.class.getName(), energyLntInfo);
                loadingData(energyLntInfo);
            } else {
                showCustomToast("数据加载失败");
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        }
    }

    /**
     * Fills the titles first and only then starts the energy-list request, so the list follows the
     * title data in both the cached and fetched paths.
     */
    private void loadingData(EnergyLntInfo energyLntInfo) {
        try {
            for (int i = 0; i < energyLntInfo.getData().getContent().size(); i++) {
                // Type 1 goes to the first title and any other type to the second, with later
                // entries overwriting earlier ones: types 1, 2, 3 with texts A, B, C leave A and C
                // shown.
                if (energyLntInfo.getData().getContent().get(i).getType() == 1){
                    tvIntelligenceTitle1.setText(energyLntInfo.getData().getContent().get(i).getContent());
                }else{
                    tvIntelligenceTitle2.setText(energyLntInfo.getData().getContent().get(i).getContent());
                }

            }
            userLevelModel.requestPostHeadersModel(1, "https://backend.example/api/spider/listSpiderIntegralLis",
                    api.showHttpUserEnergy(spiderId, page), api.showHeadersToken(), this);
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(String msg) {
        showCustomToast(msg);
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the dialog here keeps it from outliving the activity's window.
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
