/*
 * Shows a paged message list where rows can be swiped to delete, refreshed by pulling down and
 * extended by loading more. initBeforeData builds the request helpers and asks for page 1. Each
 * list response reaches onSuceess, which replaces the rows on page 1 or appends them on later
 * pages; initData then wires row taps and delete taps on the new adapter. A delete removes the row
 * at once and sends its id, and restoreDeleted puts the row back on a non-200 result or an error.
 * The list, adapter, api and model fields are static, so every instance of this class shares them.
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
import android.util.Log;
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

public class HomeMeaageFragment1<T> extends BaseFragment implements OnDataListener<T> {
    @BindView(R.id.rv_message_list)
    SlideRecyclerView rvMessageList;
    /**
     * Static, so it is shared by every instance and replaced each time initBeforeData runs.
     */
    private static Api api;
    private static MessageAdapter inventoryAdapter;
    private String type;
    private static MessageModelImpl messageModel;
    private MessageInfo messageInfo;
    private int page = 1;
    /**
     * Holds the rows on screen. After a first-page response this is the same list object the
     * adapter was built with, so clearing it or adding to it changes what the adapter shows once
     * it is notified.
     */
    private static List<MessageInfo.DataBean.ListBean> listBeans;
    /**
     * Holds the row removed by the latest single delete, with its former position in deletedIndex,
     * until the server answers. restoreDeleted uses both to put the row back; the field is null
     * when no delete is pending.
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
            if (msg.what == 1) {
                // Collects the ids as strings. The list's toString turns ids 12 and 15 into "[12,
                // 15]", which is the form passed to the delete request.
                List<String> integerList=new ArrayList<>();
                for (int i = 0; i <listBeans.size() ; i++) {
                    integerList.add(listBeans.get(i).getId()+"");
                }
                // The rows are cleared before the request returns. This path records no
                // deletedBean, so a failed bulk delete does not bring the rows back.
                listBeans.clear();
                inventoryAdapter.notifyDataSetChanged();
                messageModel.requestPostHeadersModel(2,"https://client.messages.example/api/userCenter/delUserMsg",
                        api.showHttpUserMessageDelete(integerList.toString()),
                        api.showHeadersToken(), HomeMeaageFragment1.this);

            }
        }
    };

    @Override
    protected int setMainLayout() {
        return R.layout.home_message_fragment;
    }

    @Override
    protected void initView() {
        // Requires the fragment to have arguments; without them getArguments() returns null and
        // this line throws.
        type = getArguments().getString("type");
        rvMessageList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.line_divider_inset);
        dividerItemDecoration.setDrawable(drawable);
        rvMessageList.addItemDecoration(dividerItemDecoration);
        // EventBus rejects registering the same subscriber twice, so the check lets initView run
        // again when the view is re-created.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initBeforeData() {
        // These must be set before showRefreshLoad, which reads both.
        api = new Api();
        messageModel = new MessageModelImpl();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // listBeans stays null until the first non-empty response, so the guard lets a
                // pull-to-refresh run before any data has loaded.
                if (listBeans!=null){
                    listBeans.clear();
                    if (inventoryAdapter != null) {
                        inventoryAdapter.notifyDataSetChanged();
                    }
                }

                // Resetting page to 1 makes onSuceess take the replace branch instead of
                // appending.
                page = 1;
                showRefreshLoad();
                // The refresh indicator is ended with a 2000 ms delay instead of on the response,
                // so it can stop before or after the new rows arrive.
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // The check runs 500 ms later on the UI thread and reads whatever response has
                // arrived by then.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Compares the rows shown with the server total. Until a response is
                        // stored in messageInfo and an adapter exists, it only ends the load.
                        if (inventoryAdapter == null || messageInfo == null || messageInfo.getData() == null) {
                            refreshLayout.finishLoadMore();
                        } else if (inventoryAdapter.getItemCount() >= messageInfo.getData().getTotal()) {
                            showCustomToast("数据全部加载完毕");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            page = page + 1;
                            Log.i("aaa", "index" + page);
                            showRefreshLoad();
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, 500);
            }
        });
        showRefreshLoad();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String json) {
        // Only the "messagestatus1" event reloads this list from page 1; other strings posted on
        // the bus are ignored. Unlike onRefresh, the old rows stay visible until the response
        // replaces them.
        if (json.equals("messagestatus1")) {
            page = 1;
            showRefreshLoad();
        }
    }

    private void initData() {
        // The listener is set on the current adapter instance, so it must be attached again each
        // time onSuceess builds a new adapter.
        inventoryAdapter.setOnDeleteClickListener(new MessageAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int index) {
                List<String> integerList=new ArrayList<>();
                // index is the position the adapter tagged at bind time. It matches listBeans as
                // long as the rows have been re-bound since the list last changed.
                integerList.add(listBeans.get(index).getId()+"");
                deletedIndex = index;
                // The row is removed before the server answers. Its index and bean are saved so
                // restoreDeleted can reinsert it if the delete fails.
                deletedBean = listBeans.remove(index);
                inventoryAdapter.notifyDataSetChanged();
                // Closes the swipe menu left open by the delete gesture.
                rvMessageList.closeMenu();
                messageModel.requestPostHeadersModel(2,"https://client.messages.example/api/userCenter/delUserMsg",
                      api.showHttpUserMessageDelete(integerList.toString()),
                        api.showHeadersToken(), HomeMeaageFragment1.this);
            }

            @Override
            public void onItenClick(View view, int index) {
                // Opens the message detail screen with the row's title, content and id as string
                // extras, plus "1" under "index".
                Intent intent = new Intent(getActivity(), MessageContentActivity.class);
                intent.putExtra("index", "1");
                intent.putExtra("title", listBeans.get(index).getTitle());
                intent.putExtra("content", listBeans.get(index).getContent());
                intent.putExtra("id", listBeans.get(index).getId() + "");
                openIntent(intent);
            }
        });
    }

    private void showRefreshLoad() {
        // Sends the current page with two fixed arguments, "1" and "1"; the result comes back to
        // this fragment's onSuceess or onError.
        messageModel.requestPostHeadersModel(1, "https://client.messages.example/api/userCenter/listUserMsg",
                api.showHttpUserMessageData(page, "1","1"),
                api.showHeadersToken(), this);
    }

    private void restoreDeleted() {
        if (deletedBean != null && listBeans != null && inventoryAdapter != null) {
            // Math.min keeps the insert in range if the list shrank in the meantime. With
            // deletedIndex 5 and 3 rows left, the row goes back at position 3, the end.
            listBeans.add(Math.min(deletedIndex, listBeans.size()), deletedBean);
            inventoryAdapter.notifyDataSetChanged();
        }
        // Cleared in every case, so a later failure cannot insert the same row twice.
        deletedBean = null;
    }

    @Override
    public void onSuceess(T data) {
        // Any exception thrown while handling a response is caught and ignored, which leaves the
        // rows as they were.
        try {
            if (data instanceof MessageInfo) {
                messageInfo = (MessageInfo) data;
                // A later page (load more) is appended. A non-empty first page replaces the shared
                // list and gets a new adapter, so initData
                // must attach the click handlers again. A missing or empty list keeps the old rows
                // and only shows a toast.
                if (messageInfo.getData() != null && messageInfo.getData().getList().size() > 0 && page > 1) {
                    // listBeans already backs the adapter, so appending and notifying is enough
                    // for a later page.
                    listBeans.addAll(messageInfo.getData().getList());
                    inventoryAdapter.notifyDataSetChanged();
                } else if (messageInfo.getData() != null && messageInfo.getData().getList().size() > 0) {
                    listBeans=messageInfo.getData().getList();
                    inventoryAdapter = new MessageAdapter(getContext(), listBeans);
                    rvMessageList.setAdapter(inventoryAdapter);
                    initData();
                } else {
                    showCustomToast("暂无数据");
                }

            } else if (data instanceof BaseBean) {
                int code = ((BaseBean) data).getCode();
                // Only code 200 gives feedback. Other delete results put a swiped row back.
                if (code == 200) {
                    // Clearing the pending row stops a later error from reinserting a row the
                    // server has already deleted.
                    deletedBean = null;
                    showCustomToast("删除成功");
                } else {
                    restoreDeleted();
                }
            }
        }catch (Exception e){}
    }

    @Override
    public void onError(String message) {
        // Any reported failure, including one from a list request, undoes a single delete that is
        // still pending.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static adapter holds the activity's context, so it goes with the fragment.
        inventoryAdapter = null;
    }

}
