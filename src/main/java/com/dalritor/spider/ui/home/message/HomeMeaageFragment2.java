/*
 * Shows a paged message list where rows can be swiped to delete. initBeforeData requests page 1,
 * and onSuceess replaces the rows for the first page or appends them for later pages; initData
 * wires taps on each new adapter. Deletes remove the row right away, and restoreDeleted reinserts
 * it on a non-200 result or an error. The list, adapter, api and model are static and shared by
 * every instance. For that reason onDestroyView clears the adapter only when it is the one
 * attached to this instance's view.
 */
package com.dalritor.spider.ui.home.message;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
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
import com.zhangqie.zqrefresh.layout.listener.OnLoadMoreListener;
import com.zhangqie.zqrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMeaageFragment2<T> extends BaseFragment implements OnDataListener<T> {
    @BindView(R.id.rv_message_list)
    SlideRecyclerView rvMessageList;
    /**
     * Static, like the adapter, model and list below; initBeforeData of any instance replaces it.
     */
    private static Api api;
    private static MessageAdapter inventoryAdapter;
    private String type;
    private static MessageModelImpl messageModel;
    private MessageInfo messageInfo;
    private int page = 1;
    /**
     * After a first-page response this is the same list object handed to the adapter, so changes
     * show up once the adapter is notified.
     */
    private static List<MessageInfo.DataBean.ListBean> listBeans;
    /**
     * Holds the single row awaiting the server's delete answer, and its old position; null when
     * nothing is pending.
     */
    private MessageInfo.DataBean.ListBean deletedBean;
    private int deletedIndex;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Deletes every message currently in the list
            if (msg.what == 2) {
                // Ids are gathered as strings. toString makes ids 3 and 8 into "[3, 8]" for the
                // delete request.
                List<String> integerList=new ArrayList<>();
                for (int i = 0; i <listBeans.size() ; i++) {
                    integerList.add(listBeans.get(i).getId()+"");
                }
                // No deletedBean is recorded on this path, so a failure of the bulk delete leaves
                // the list empty.
                listBeans.clear();
                inventoryAdapter.notifyDataSetChanged();
                messageModel.requestPostHeadersModel(2,"https://client.messages.example/api/userCenter/delUserMsg",
                        api.showHttpUserMessageDelete(integerList.toString()),
                        api.showHeadersToken(), HomeMeaageFragment2.this);

            }
        }
    };

    @Override
    protected int setMainLayout() {
        return R.layout.home_message_fragment;
    }

    @Override
    protected void initView() {
        // Throws if the fragment was created without arguments.
        type = getArguments().getString("type");
        rvMessageList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.line_divider_inset);
        dividerItemDecoration.setDrawable(drawable);
        rvMessageList.addItemDecoration(dividerItemDecoration);
        // Guards against registering the same subscriber twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void initBeforeData() {
        // showRefreshLoad depends on both fields, so they are set before the first request at the
        // end of this method.
        api = new Api();
        messageModel = new MessageModelImpl();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is null until a non-empty response arrives, so a refresh before that
                // only resets the page and reloads.
                if (listBeans!=null){
                    listBeans.clear();
                    if (inventoryAdapter != null) {
                        inventoryAdapter.notifyDataSetChanged();
                    }
                }
                // Back to page 1, so the next response replaces the rows instead of appending to
                // them.
                page = 1;
                showRefreshLoad();
                // Finishes the refresh indicator after 2000 ms, independent of the response.
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // Delays the page check by 500 ms on the UI thread.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Nothing has loaded yet, so the load-more is ended without a request.
                        if (inventoryAdapter == null || messageInfo == null) {
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        // Example: 15 rows shown against a total of 15 ends paging. Against a
                        // total of 40, page 2 is requested next.
                        if (inventoryAdapter.getItemCount() >= messageInfo.getData().getTotal()) {
                            showCustomToast("数据全部加载完毕");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            page = page + 1;
                            showRefreshLoad();
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, 500);
            }
        });

        showRefreshLoad();
    }

    private void showRefreshLoad() {
        // Sends the current page and the fixed arguments "1" and "2"; the result goes to this
        // fragment's onSuceess or onError.
        messageModel.requestPostHeadersModel(1, "https://client.messages.example/api/userCenter/listUserMsg",
                api.showHttpUserMessageData(page, "1","2"),
                api.showHeadersToken(), this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String json) {
        // Only "messagestatus2" triggers a reload from page 1; the rows on screen stay until the
        // response replaces them.
        if (json.equals("messagestatus2")) {
            page = 1;
            showRefreshLoad();
        }
    }

    private void initData() {
        // The listener belongs to the adapter instance, so onSuceess calls this again after each
        // new adapter.
        inventoryAdapter.setOnDeleteClickListener(new MessageAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int index) {
                List<String> integerList=new ArrayList<>();
                // index comes from the tag set at the last bind, so it matches listBeans once the
                // rows have been re-bound since the last change.
                integerList.add(listBeans.get(index).getId()+"");
                deletedIndex = index;
                // The row is removed before the server confirms. deletedIndex and deletedBean let
                // restoreDeleted undo the removal.
                deletedBean = listBeans.remove(index);
                inventoryAdapter.notifyDataSetChanged();
                // Closes the swipe menu opened for the delete.
                rvMessageList.closeMenu();
                messageModel.requestPostHeadersModel(2,"https://client.messages.example/api/userCenter/delUserMsg",
                        api.showHttpUserMessageDelete(integerList.toString()),
                        api.showHeadersToken(), HomeMeaageFragment2.this);

            }

            @Override
            public void onItenClick(View view, int index) {
                // Opens the detail screen with "2" under "index" and the row's id, title and
                // content as string extras.
                Intent intent = new Intent(getActivity(), MessageContentActivity.class);
                intent.putExtra("index", "2");
                intent.putExtra("id", listBeans.get(index).getId() + "");
                intent.putExtra("title", listBeans.get(index).getTitle());
                intent.putExtra("content", listBeans.get(index).getContent());
                openIntent(intent);
            }
        });
    }

    private void restoreDeleted() {
        if (deletedBean != null && listBeans != null && inventoryAdapter != null) {
            // Clamps the position if the list shrank. A row from index 4 goes back at index 2 when
            // only 2 rows remain.
            listBeans.add(Math.min(deletedIndex, listBeans.size()), deletedBean);
            inventoryAdapter.notifyDataSetChanged();
        }
        // Always cleared, so the same row is never reinserted twice.
        deletedBean = null;
    }

    @Override
    public void onSuceess(T data) {
        if (data instanceof MessageInfo) {
            messageInfo = (MessageInfo) data;
            // An empty or missing list does nothing here, not even a toast. A later page (load
            // more) is appended; a non-empty first page replaces the list and adapter, so initData re-attaches the click handlers.
            if (messageInfo.getData() != null && messageInfo.getData().getList().size() > 0 && page > 1) {
                // listBeans is the adapter's list, so appending and notifying shows the new page.
                listBeans.addAll(messageInfo.getData().getList());
                inventoryAdapter.notifyDataSetChanged();
            } else if (messageInfo.getData() != null && messageInfo.getData().getList().size() > 0) {
                // listBeans and the adapter's list are the same object here, because getList() is
                // passed to both.
                listBeans=messageInfo.getData().getList();
                inventoryAdapter = new MessageAdapter(getContext(), messageInfo.getData().getList());
                rvMessageList.setAdapter(inventoryAdapter);
                initData();
            }
        } else if (data instanceof BaseBean) {
            // Only a 200 code produces a message. Other codes put a swiped row back.
            int code = ((BaseBean) data).getCode();
            if (code == 200) {
                // A confirmed delete clears the pending row so a later error cannot put it back.
                deletedBean = null;
                showCustomToast("删除成功");
            } else {
                restoreDeleted();
            }
        }
    }

    @Override
    public void onError(String message) {
        // Undoes any pending single delete, whichever request failed.
        restoreDeleted();
        showCustomToast(message);
    }

    @Override
    public void onDestroyView() {
        // Because the field is static, another instance may have installed its own adapter. It is
        // kept unless it is the one on this instance's view.
        if (rvMessageList != null && inventoryAdapter == rvMessageList.getAdapter()) {
            inventoryAdapter = null;
        }
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
