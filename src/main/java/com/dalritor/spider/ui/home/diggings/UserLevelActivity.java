/*
 * Shows the user's points, the points needed for the next level, a rule text and a list of level
 * rows. initBeforeData posts the level request. When a LevelInfo with code 200 arrives, onSuceess
 * fills the point texts and then either reads the LevelDescriptionInfo stored under that name or
 * requests it, so the description comes after the level response. Both responses reach onSuceess
 * and are told apart by runtime type. One wait dialog, created in initView, is shared by every
 * path.
 */
package com.dalritor.spider.ui.home.diggings;

import android.app.ProgressDialog;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.home.Avn;
import com.dalritor.spider.bean.home.LevelDescriptionInfo;
import com.dalritor.spider.bean.home.LevelInfo;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.widget.DialogHelper;
import com.dalritor.spider.widget.LinearLayoutForListView;
import com.dalritor.spider.widget.ZHorizontalProgressBar;

public class UserLevelActivity<T> extends BaseActivity implements OnDataListener<T> {

    @BindView(R.id.projress)
    ZHorizontalProgressBar projress;
    @BindView(R.id.level_listview)
    LinearLayoutForListView levleListView;
    @BindView(R.id.tv_integral1)
    TextView tvIntegrall;
    @BindView(R.id.tv_integral2)
    TextView tvIntegral2;
    @BindView(R.id.tv_level_content)
    TextView tvLevelContent;
    private UserLevelModelImpl userLevelModel;
    private Api api;
    private Handler handler;
    private ProgressDialog progressDialog;

    @Override
    protected int setMainLayout() {
        return R.layout.user_level_activity;
    }

    @Override
    protected void initView() {
        handler = new Handler();
        progressDialog = DialogHelper.getWaitDialog(this, "数据加载中...");

    }

    @Override
    protected void initBeforeData() {
        api = new Api();
        userLevelModel = new UserLevelModelImpl();
        // The class argument picks the builder-based overload, which hands back the reply as
        // LevelInfo.
        userLevelModel.requestPostHeadersModel("https://backend.example/api/index/getIntegarlLevel", api.showHttpUserContent(), api.showHeadersToken(),
                LevelInfo.class,this);
        progressDialog.show();
    }

    @Override
    public void onSuceess(T data) {
        if (data instanceof LevelInfo) {
            try {
                // Posted before the code check, so the dialog closes 1500 ms later whether or not
                // the code is 200; a non-200 reply leaves the texts unchanged.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                }, 1500);
                LevelInfo levelInfo = (LevelInfo) data;
                if (levelInfo.getCode() == 200) {
                    tvIntegrall.setText("当前您的积分：" + levelInfo.getData().getTotalScore() + "分");
                    tvIntegral2.setText("距升级还需" + levelInfo.getData().getNeedPoints() + "积分");
                    // The description is fetched only on a cache miss; a stored copy is shown
                    // without a request.
                    if (!UtilFileDB.ISSELETEDATA("LevelDescriptionInfo")){
                        userLevelModel.requestGetHeadersModel("https://backend.example/api/product/listRuleDetail",LevelDescriptionInfo.class,this);
                    }else{
                        Log.i("aaa","12312");
                        LevelDescriptionInfo levelDescriptionInfo = (LevelDescriptionInfo) UtilFileDB.SELETEDATA("LevelDescriptionInfo");
                        loadingDataView(levelDescriptionInfo);
                    }
                }
            } catch (Exception e) {
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        }else if (data instanceof LevelDescriptionInfo){
            try{
                LevelDescriptionInfo levelDecriptionInfo = (LevelDescriptionInfo) data;
                // Only a 200 reply with data is stored and shown; anything else, or a throw while
                // showing it, leaves the views as they are.
                if (levelDecriptionInfo.getCode() == 200 && levelDecriptionInfo.getData() != null){
                    UtilFileDB.ADDDATA("LevelDescriptionInfo",levelDecriptionInfo);
                    loadingDataView(levelDecriptionInfo);
                }
            }catch (Exception e){

            }
        }
    }

    /**
     * Needs at least two entries. The first becomes the rule text; the second, a bare array, is
     * wrapped as {"data":...} so Avn can parse it. An array of two objects gives two adapter rows.
     */
    private void loadingDataView(LevelDescriptionInfo levelDecriptionInfo) {
        tvLevelContent.setText(levelDecriptionInfo.getData().get(0).getContent());
        // the second entry holds a JSON array of level rows
        String content = "{\"data\":" + levelDecriptionInfo.getData().get(1).getContent() + "}";
        Log.i("content",content);
        Avn aVn = JSON.parseObject(content, Avn.class);
        levleListView.setAdapter(new LevelAdapter(UserLevelActivity.this, aVn.getData()));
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
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
