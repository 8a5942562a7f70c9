/*
 * Shows a message list that loads one page and reloads it whole on pull-to-refresh or on the
 * "messagestatus3" bus event. Each non-empty response replaces the rows and the adapter, after
 * which initData wires row taps and delete taps. A delete removes the row at once, and
 * restoreDeleted reinserts it on a non-200 result or an error. All fields belong to the instance,
 * and the third request argument comes from the "type" fragment argument.
 */
package com.dalritor.spider.ui.home.message;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.home.MessageInfo;
import com.dalritor.spider.widget.SlideRecyclerView;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;
import com.zhangqie.zqrefresh.layout.api.RefreshLayout;
import com.zhangqie.zqrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMeaageFragment3<T> extends BaseFragment implements OnDataListener<T> {
    @BindView(R.id.rv_message_list)
    SlideRecyclerView rvMessageList;
    Api api;
    MessageAdapter inventoryAdapter;
    String type;
    MessageModelImpl messageModel;
    /**
     * Never incremented in this class, so every request asks for page 1.
     */
    int page = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * After a response this is the list object the adapter shows, so removing from it and
     * notifying updates the screen.
     */
    private List<MessageInfo.DataBean.ListBean> listBeans;
    /**
     * Holds the row removed by the pending delete and its old position, kept for restoreDeleted;
     * null when nothing is pending.
     */
    private MessageInfo.DataBean.ListBean deletedBean;
    private int deletedIndex;

    @Override
    protected int setMainLayout() {
        return R.layout.home_message_fragment;
    }

    @Override
    protected void initView() {
        // Throws if no arguments were set. The value read here is sent with every list request.
        type = getArguments().getString("type");
        rvMessageList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.line_divider_inset);
        dividerItemDecoration.setDrawable(drawable);
        rvMessageList.addItemDecoration(dividerItemDecoration);
        // Prevents a second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initBeforeData() {
        // Must be set before showRefreshLoad, called at the end of this method.
        api = new Api();
        messageModel = new MessageModelImpl();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Before the first non-empty response the list is null and there is nothing to
                // clear.
                if (listBeans!=null){
                    listBeans.clear();
                    if (inventoryAdapter != null) {
                        inventoryAdapter.notifyDataSetChanged();
                    }
                }

                page = 1;
                showRefreshLoad();
                // Ends the refresh indicator after 2000 ms, whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(2000);
            }
        });
        showRefreshLoad();
    }

    private void initData() {
        // Wires the current adapter; because each response creates a new adapter, this runs after
        // every one.
        inventoryAdapter.setOnDeleteClickListener(new MessageAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int index) {
                List<String> integerList=new ArrayList<>();
                // index is the position tagged when the row was last bound.
                integerList.add(listBeans.get(index).getId()+"");
                deletedIndex = index;
                // Removes the row before the server answers and remembers it so a failed delete
                // can be undone.
                deletedBean = listBeans.remove(index);
                inventoryAdapter.notifyDataSetChanged();
                rvMessageList.closeMenu();
                messageModel.requestPostHeadersModel(2,"https://client.messages.example/api/userCenter/delUserMsg",
                        api.showHttpUserMessageDelete(integerList.toString()),
                        api.showHeadersToken(), HomeMeaageFragment3.this);
            }

            @Override
            public void onItenClick(View view, int index) {
                Intent intent = new Intent(getActivity(), MessageContentActivity.class);
                // Opens the detail screen with "3" under "index" and the row's title, content and
                // id.
                intent.putExtra("index", "3");
                intent.putExtra("title", listBeans.get(index).getTitle());
                intent.putExtra("content", listBeans.get(index).getContent());
                intent.putExtra("id", listBeans.get(index).getId() + "");
                openIntent(intent);
            }
        });
    }

    private void showRefreshLoad() {
        // Passes page, "1" and the type argument; the response returns to onSuceess or onError.
        messageModel.requestPostHeadersModel(1, "https://client.messages.example/api/userCenter/listUserMsg",
                api.showHttpUserMessageData(page, "1",type),
                api.showHeadersToken(),
                this);
    }

    private void restoreDeleted() {
        if (deletedBean != null && listBeans != null && inventoryAdapter != null) {
            // Math.min keeps the insert in range: a row from index 6 returns at index 4 if only 4
            // rows remain.
            listBeans.add(Math.min(deletedIndex, listBeans.size()), deletedBean);
            inventoryAdapter.notifyDataSetChanged();
        }
        // Cleared every time, so no row is restored twice.
        deletedBean = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String json) {
        // Reloads without clearing, so the old rows stay until a non-empty response replaces them.
        if (json.equals("messagestatus3")) {
            showRefreshLoad();
        }
    }

    @Override
    public void onSuceess(T data) {
        if (data instanceof MessageInfo) {
            MessageInfo messageInfo = (MessageInfo) data;
            // A missing or empty list leaves the current rows and adapter unchanged and shows
            // nothing.
            if (messageInfo.getData() != null && messageInfo.getData().getList().size() > 0) {
                listBeans=messageInfo.getData().getList();
                inventoryAdapter = new MessageAdapter(getContext(), messageInfo.getData().getList());
                rvMessageList.setAdapter(inventoryAdapter);
                initData();
            }
        } else if (data instanceof BaseBean) {
            int code = ((BaseBean) data).getCode();
            if (code == 200) {
                // A confirmed delete drops the pending row so a later error cannot restore it.
                deletedBean = null;
                showCustomToast("删除成功");
            } else {
                restoreDeleted();
            }
        }
    }

    @Override
    public void onError(String message) {
        // Any failure reported here undoes a pending single delete.
        restoreDeleted();
        showCustomToast(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }



}
