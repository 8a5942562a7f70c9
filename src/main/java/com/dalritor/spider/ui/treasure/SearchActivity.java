/*
 * Runs a search page whose behaviour is set by the indexsearch extra: each value from 1 to 5
 * chooses the results activity to open and its own saved-history key, "historicalrecord" plus the
 * value. A query typed and submitted from the keyboard, a server tag tapped in the grid, and a
 * history entry tapped in the list all end the same way: the result screen opens with the term and
 * this page finishes. Only typed queries are added to history. initBeforeData reads indexsearch
 * and type, so it needs the extras read in initView first. It requests the tag list, whose reply
 * arrives through onSuceess or onError, and it loads the saved history.
 */
package com.dalritor.spider.ui.treasure;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.treasure.SearchLabelInfo;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.tool.UtilTools;
import com.dalritor.spider.ui.treasure.activity.DiningSearchListActivity;
import com.dalritor.spider.ui.treasure.activity.SpiderSerchGoodsListActivity;
import com.dalritor.spider.ui.treasure.activity.TreasureSearchZhtActivity;
import com.dalritor.spider.ui.treasure.activity.TreasureSearchZhtShopActivity;
import com.dalritor.spider.ui.treasure.adapter.SearchLableAdapter;
import com.dalritor.spider.ui.treasure.model.SearchModelImpl;
import com.dalritor.spider.ui.web.SearchViewActivity;
import com.dalritor.spider.widget.LinearLayoutForListView;
import com.dalritor.spider.widget.ZQScrollGridView;

import java.util.List;

/**
 * 寻宝搜索框
 */
public class SearchActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnDataListener<SearchLabelInfo> {
    @BindView(R.id.search_text)
    EditText searchText;
    @BindView(R.id.search_listview)
    LinearLayoutForListView listView;
    @BindView(R.id.gv_search_view)
    ZQScrollGridView gv_search_view;
    /**
     * Holds 0 when the extra is absent. No route handles 0, so searches and taps then do nothing,
     * and history is read from "historicalrecord0".
     */
    private int indexsearch;
    private String[] historicalrecorddata;
    /**
     * The history terms on screen, in the order the list shows them. Clearing history and tapping
     * a row both work on this same list.
     */
    private List<String> listdata;
    private ListAdapter listAdapter;
    /**
     * The default "1" is replaced in initView, and by null if the intent has no "type" extra. The
     * value is sent with the tag request.
     */
    private String type = "1";
    private int channelId;
    private String storeId;
    private SearchModelImpl searchModel;
    private Api api;

    @Override
    protected int setMainLayout() {
        return R.layout.search_activity;
    }

    @Override
    protected void initView() {
        // Integer extras default to 0, and storeId is null when absent. Only mode 5 forwards
        // storeId.
        indexsearch = getIntent().getIntExtra("indexsearch", 0);
        channelId = getIntent().getIntExtra("channelId", 0);
        storeId = getIntent().getStringExtra("storeId");
        type = getIntent().getStringExtra("type");
        // Touches on the search field are dropped while another visible window covers this one.
        searchText.setFilterTouchesWhenObscured(true);
        searchText.requestFocus();
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action or IME_NULL reaches the search. Other editor actions fall
                // through to return false.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search runs for the search action, or when a KeyEvent accompanies the action.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {//判断软键盘上的搜索按钮被敲击
                        // The text is trimmed, so input made only of spaces counts as empty and
                        // shows the toast rather than searching.
                        String textName = searchText.getText().toString().trim();
                        if (!TextUtils.isEmpty(textName)) {
                            if (indexsearch == 1) {
                                // Appends the term and a comma to this mode's saved string. For
                                // example, a stored "shoes," plus "hat" becomes "shoes,hat,". A
                                // term that is already stored is appended again.
                                String snapshots = UtilFileDB.SELECTSHAREDDATA("historicalrecord" + indexsearch);
                                UtilFileDB.ADDSHAREDDATA("historicalrecord" + indexsearch, (snapshots == null ? "" : snapshots) + textName + ",");
                                Intent intent = SearchViewActivity.newIntent(SearchActivity.this, textName);
                                // Only mode 1 sets RESULT_OK before leaving. The other modes
                                // finish without setting a result.
                                setResult(RESULT_OK);
                                openIntent(intent);
                                finish();
                            } else if (indexsearch == 2) {//dinning搜索
                                String snapshots = UtilFileDB.SELECTSHAREDDATA("historicalrecord" + indexsearch);
                                UtilFileDB.ADDSHAREDDATA("historicalrecord" + indexsearch, (snapshots == null ? "" : snapshots) + textName + ",");
                                Intent intent = new Intent(SearchActivity.this, DiningSearchListActivity.class);
                                intent.putExtra("searchtext", textName);
                                openIntent(intent);
                                finish();
                            } else if (indexsearch == 3) {
                                String snapshots = UtilFileDB.SELECTSHAREDDATA("historicalrecord" + indexsearch);
                                UtilFileDB.ADDSHAREDDATA("historicalrecord" + indexsearch, (snapshots == null ? "" : snapshots) + textName + ",");
                                Intent intent = new Intent(SearchActivity.this, TreasureSearchZhtActivity.class);
                                intent.putExtra("searchtext", textName);
                                intent.putExtra("channelId", channelId);
                                openIntent(intent);
                                finish();
                            } else if (indexsearch == 4) {
                                String snapshots = UtilFileDB.SELECTSHAREDDATA("historicalrecord" + indexsearch);
                                UtilFileDB.ADDSHAREDDATA("historicalrecord" + indexsearch, (snapshots == null ? "" : snapshots) + textName + ",");
                                Intent intent = new Intent(SearchActivity.this, SpiderSerchGoodsListActivity.class);
                                intent.putExtra("searchtext", textName);
                                openIntent(intent);
                                finish();
                            } else if (indexsearch == 5) {//店铺商品搜索
                                String snapshots = UtilFileDB.SELECTSHAREDDATA("historicalrecord" + indexsearch);
                                UtilFileDB.ADDSHAREDDATA("historicalrecord" + indexsearch, (snapshots == null ? "" : snapshots) + textName + ",");
                                Intent intent = new Intent(SearchActivity.this, TreasureSearchZhtShopActivity.class);
                                intent.putExtra("searchtext", textName);
                                intent.putExtra("channelId", channelId);
                                intent.putExtra("storeId", storeId);
                                openIntent(intent);
                                finish();
                            }
                        } else {
                            showCustomToast("请输入搜索内容");
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // for the action still runs after the search.
                return false;
            }
        });
    }

    @Override
    protected void initBeforeData() {
        // The tag request reports back to this activity through OnDataListener: onSuceess fills
        // the tag grid and onError shows a toast.
        searchModel = new SearchModelImpl();
        api = new Api();
        searchModel.requestPostHeadersModel("http://client.shop.example/api/getSearchTag", api.showHttpSearchLabel(type), this);
        // Asks for the soft keyboard on the search field, which initView has already focused.
        InputMethodManager imm = (InputMethodManager) searchText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchText, 0);
        // A null result means there is no saved history for this mode, and the history list is
        // then never given an adapter.
        String snapshots = UtilFileDB.SELECTSHAREDDATA("historicalrecord" + indexsearch);
        Log.i("aaa", snapshots + "s");
        if (snapshots != null) {
            // Java's split drops trailing empty strings, so "shoes,hat," gives two terms and not
            // three.
            historicalrecorddata = snapshots.split(",");
            listdata = UtilTools.showFlashbackArrangementData(historicalrecorddata);
            showHistoricalRecordData();
        }

    }

    @Override
    public void onSuceess(final SearchLabelInfo data) {
        // The tag grid is filled only for code 200, non-null data and at least one banner.
        // Otherwise it stays empty and has no click handling.
        if (data.getCode() == 200) {
            if (data.getData() != null) {
                if (data.getData().getBanners().size() > 0) {
                    gv_search_view.setAdapter(new SearchLableAdapter(this, data.getData().getBanners()));
                    // A tapped tag goes to the same screens as a typed query, but nothing is
                    // written to history. Mode 1 is checked last here, though it behaves as in the
                    // keyboard path.
                    gv_search_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (indexsearch == 2) {
                                Intent intent = new Intent(SearchActivity.this, DiningSearchListActivity.class);
                                // The tag's label name becomes the search text. position indexes
                                // the banner list that was given to the adapter.
                                intent.putExtra("searchtext", data.getData().getBanners().get(position).getLabelName());
                                openIntent(intent);
                                finish();
                            } else if (indexsearch == 3) {
                                Intent intent = new Intent(SearchActivity.this, TreasureSearchZhtActivity.class);
                                intent.putExtra("searchtext", data.getData().getBanners().get(position).getLabelName());
                                intent.putExtra("channelId", channelId);
                                openIntent(intent);
                                finish();
                            } else if (indexsearch == 4) {
                                Intent intent = new Intent(SearchActivity.this, SpiderSerchGoodsListActivity.class);
                                intent.putExtra("searchtext", data.getData().getBanners().get(position).getLabelName());
                                openIntent(intent);
                                finish();
                            } else if (indexsearch == 5) {
                                Intent intent = new Intent(SearchActivity.this, TreasureSearchZhtShopActivity.class);
                                intent.putExtra("searchtext", data.getData().getBanners().get(position).getLabelName());
                                intent.putExtra("channelId", channelId);
                                intent.putExtra("storeId", storeId);
                                openIntent(intent);
                                finish();
                            } else if (indexsearch == 1) {
                                Intent intent = SearchViewActivity.newIntent(SearchActivity.this, data.getData().getBanners().get(position).getLabelName());
                                setResult(RESULT_OK);
                                openIntent(intent);
                                finish();
                            }
                        }
                    });

                }
            }
        }


    }

    @Override
    public void onError(String error) {
        // A failed tag request only shows the error text. Saved history stays usable.
        showCustomToast(error);
    }

    /**
     * 关闭页面或清空历史记录
     */
    @OnClick({R.id.iv_search_delete, R.id.search_close})
    public void onViewClicked(View view) {
        // The close button finishes the page, and the delete icon clears history both on screen
        // and in storage.
        switch (view.getId()) {
            case R.id.search_close:
                finish();
                break;
            case R.id.iv_search_delete:
                // Both the list and the adapter can still be null when no history was loaded,
                // hence the checks.
                if (listdata != null) {
                    listdata.clear();
                }
                if (listAdapter != null) {
                    // The adapter holds the same list object that was just cleared, so this
                    // refresh empties the visible list.
                    listAdapter.notifyDataSetChanged();
                }
                // Removes only the current mode's key. History saved for other modes stays.
                UtilFileDB.DELETESHAREDDATA("historicalrecord" + indexsearch);
                break;
        }
    }

    /**
     * Requires listdata to be non-null. Its only caller assigns it first.
     */
    private void showHistoricalRecordData() {
        // With more than eight terms, only the first nine are kept. For example, twelve terms are
        // cut down to nine, those nine are saved back, and the list is rebuilt from them.
        if (listdata.size() > 8) {
            UtilFileDB.DELETESHAREDDATA("historicalrecord" + indexsearch);
            String snapshots = "";
            for (int i = 0; i < 9; i++) {
                snapshots += listdata.get(i) + ",";
            }
            UtilFileDB.ADDSHAREDDATA("historicalrecord" + indexsearch, snapshots);
            if (snapshots != null) {
                historicalrecorddata = snapshots.split(",");
                listdata.clear();
                // listdata now refers to a new list, and showAddListViewData builds the adapter on
                // that new list.
                listdata = UtilTools.showNoFlashbackArrangementData(historicalrecorddata);
            }
        }
        showAddListViewData();
    }

    private void showAddListViewData() {
        // Row taps go to this activity's onItemClick, which reads the tapped term from listdata by
        // position.
        listView.setOnItemClickListener(this);
        listAdapter = new ListAdapter(this, listdata);
        listView.setAdapter(listAdapter);
    }

    /**
     * Sends a tapped history term to the mode's results screen without changing history. Unlike a
     * typed query, mode 4 here also forwards channelId.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (indexsearch == 1) {
            Intent intent = SearchViewActivity.newIntent(this, listdata.get(position));
            setResult(RESULT_OK);
            openIntent(intent);
            finish();
        } else if (indexsearch == 2) {
            Intent intent = new Intent(this, DiningSearchListActivity.class);
            intent.putExtra("searchtext", listdata.get(position));
            openIntent(intent);
            finish();
        } else if (indexsearch == 3) {
            Intent intent = new Intent(this, TreasureSearchZhtActivity.class);
            intent.putExtra("searchtext", listdata.get(position));
            intent.putExtra("channelId", channelId);
            openIntent(intent);
            finish();
        } else if (indexsearch == 4) {
            Intent intent = new Intent(this, SpiderSerchGoodsListActivity.class);
            intent.putExtra("searchtext", listdata.get(position));
            intent.putExtra("channelId", channelId);
            openIntent(intent);
            finish();
        } else if (indexsearch == 5) {
            Intent intent = new Intent(this, TreasureSearchZhtShopActivity.class);
            intent.putExtra("searchtext", listdata.get(position));
            intent.putExtra("channelId", channelId);
            intent.putExtra("storeId", storeId);
            openIntent(intent);
            finish();
        }
    }


    /**
     * Shows each history term as one text row, using the list it was given without copying it.
     */
    class ListAdapter extends BaseAdapter {
        Context context;
        List<String> list;
        private LayoutInflater layoutInflater;

        public ListAdapter(Context context, List<String> list) {
            this.context = context;
            this.layoutInflater = LayoutInflater.from(context);
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null or empty list gives zero rows.
            return (list != null && list.size() >= 1) ? list.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the term. Callers read the term from listdata
            // instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows reuse the holder stored in their tag, so findViewById runs only once
            // for each inflated row.
            if (view == null) {
                // The row is inflated without a parent, so layout parameters from the item
                // layout's root are not applied.
                view = layoutInflater.inflate(R.layout.item_city_layout, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.textView.setText(list.get(position));
            return view;
        }


        class ViewHolder {
            TextView textView;

            public ViewHolder(View view) {
                // Looks up the row's text view a single time, when the row is first inflated.
                this.textView = (TextView) view.findViewById(R.id.tv_item_city_name);
            }

        }
    }
}
