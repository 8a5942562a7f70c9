/*
 * Shows the user's bank card list. initBeforeData posts a request through AuthenticModelImpl that
 * asks for a BackCardInfo response, and onSuceess fills the RecyclerView prepared in initView with
 * a BackCardAdapter. onSuceess depends on initView having already assigned recyclerView, and
 * request errors appear as a toast.
 */
package com.dalritor.spider.ui.user.personal.information.backcard;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.user.personal.BackCardInfo;
import com.dalritor.spider.ui.user.personal.information.model.AuthenticModelImpl;

public class BackCardActivity<T> extends BaseActivity implements OnDataListener<T> {

    private Api api;
    private AuthenticModelImpl authenticModel;
    private RecyclerView recyclerView;
    
    @Override
    protected void initView() {
        recyclerView= (RecyclerView) findViewById(R.id.rv_back_card_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initBeforeData() {
        api=new Api();
        authenticModel=new AuthenticModelImpl();
        // The body and token headers come from Api, and BackCardInfo.class tells the model which
        // type to parse, so the result arrives in onSuceess as a BackCardInfo.
        authenticModel.requestPostHeadersModel("https://client.app.example/api/user/userBankList",api.showHttpUserContent(), api.showHeadersToken(),BackCardInfo.class, this);
    }

    @Override
    public void onSuceess(T data) {
        // Only BackCardInfo results are shown and other types are ignored; each response builds a
        // new adapter rather than updating the old one.
        if (data instanceof BackCardInfo)
        {
            BackCardInfo backCardInfo= (BackCardInfo) data;
            BackCardAdapter backCardAdapter=new BackCardAdapter(BackCardActivity.this, backCardInfo.getData());
            recyclerView.setAdapter(backCardAdapter);
        }
    }

    @Override
    public void onError(String error) {
        // The message is the one the model passes from its failure callback.
        showCustomToast(error);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.backcard_activity;
    }
}
