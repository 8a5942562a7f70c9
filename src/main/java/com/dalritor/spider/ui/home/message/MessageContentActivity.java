/*
 * Shows one message's title and content, taken from the launching Intent, and marks that message
 * as read on the server. initView stores the Intent in a field, and initBeforeData and onSuceess
 * read it again, so initView must have run before either of them. initBeforeData sends the message
 * id with mode 2 through MessageModelImpl. When that response carries code 200, the activity posts
 * an EventBus string chosen by the "index" extra, and any error string is shown as a toast.
 */
package com.dalritor.spider.ui.home.message;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.BaseBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息详情
 */
public class MessageContentActivity<T> extends BaseActivity implements OnDataListener<T> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    Api api;
    MessageModelImpl messageModel;
    Intent intent;
    @Override
    protected void initView() {
        // Kept in a field because the read request needs the "id" extra and onSuceess needs the
        // "index" extra later.
        intent = getIntent();
        tvTitle.setText(intent.getStringExtra("title"));
        tvContent.setText(intent.getStringExtra("content"));

    }

    @Override
    protected void initBeforeData() {
        api = new Api();
        messageModel = new MessageModelImpl();
        // Mode 2 makes the model parse the body as a BaseBean and pass it on without checking its
        // code, so the 200 check happens in onSuceess.
        messageModel.requestPostHeadersModel(2,"http://backend.example/api/userCenter/editMsgIsRead", api.showHttpUserMessageStatus(intent.getStringExtra("id")),api.showHeadersToken(),this);
    }

    @Override
    public void onSuceess(T data) {
        // Mode 2 only ever delivers a BaseBean here, so the cast holds for this request.
        BaseBean baseBean = (BaseBean) data;
        if(baseBean.getCode()==200){
            // The "index" extra decides which EventBus event is posted after a successful read
            // update. Values other than "1", "2" and "3" post nothing.
            if(intent.getStringExtra("index").equals("1")){
                EventBus.getDefault().post("messagestatus1");
            }else if(intent.getStringExtra("index").equals("2")){
                EventBus.getDefault().post("messagestatus2");
            }else if(intent.getStringExtra("index").equals("3")){
                EventBus.getDefault().post("messagestatus3");
            }
        }
    }


    @Override
    public void onError(String msg) {
        // Gets network failures and parse failures from the model, already turned into a message
        // string.
        showCustomToast(msg);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.message_content_activity;
    }
}
