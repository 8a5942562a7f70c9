/*
 * Lists dining stores matching a search text handed over in the intent, fetching pages from the
 * store-name search endpoint with the location stored by UtilFileDB. initBeforeData loads page 1,
 * and the recycler's load-more callback advances currentPage. Every response arrives in onSuceess,
 * which replaces the adapter data or appends to it depending on the page. onError steps
 * currentPage back after a failed load-more, and tapping a row opens that store's detail.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.adapter.DiningSearchListAdapter;
import com.dalritor.spider.ui.treasure.bean.DiningSearchListBean;
import com.dalritor.spider.ui.treasure.model.SearchModelImpl;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import java.util.List;
import java.util.Map;

public class DiningSearchListActivity<T> extends BaseActivity implements OnDataListener<T>,View.OnClickListener {
	private Api api;
	private SearchModelImpl searchModel;
	private ZRecyclerContentLayout xRecyclerContent;
	/**
	 * Page last requested; it is raised before a load-more request and lowered again in onError,
	 * so after a failure it points at the last page that loaded.
	 */
	private int currentPage = 1;
	private int pageindex = 10;
	private int id;
	private DiningSearchListAdapter diningroomListAdapter;
	private String longitude;
	private String latitude;
	private String searchtext;
	private EditText search_text;

	@Override
	protected int setMainLayout() {
		return R.layout.diningroom_search_list_activity;
	}

	@Override
	protected void initView() {
		// The search text is shown as the hint and sent as the query on every page request.
		searchtext = getIntent().getStringExtra("searchtext");
		search_text = (EditText) findViewById(R.id.search_text);
		search_text.setHint(searchtext);
		api = new Api();
		searchModel =new SearchModelImpl();
		xRecyclerContent = (ZRecyclerContentLayout) findViewById(R.id.xRecyclerContent);
		initRecycler();

		findViewById(R.id.search_close).setOnClickListener(this);
		// If a location key is absent from the stored map, longitude or latitude stays null and
		// goes into every request as it is.
		Map<String, String> stringStringMap = UtilFileDB.SELETEAmapLocation();
		longitude = stringStringMap.get("Longitude");
		latitude = stringStringMap.get("Latitude");
	}

	private void initRecycler() {
		// Pull-to-refresh is turned off, so only load-more drives paging from the list itself.
		xRecyclerContent.getRecyclerView().setRefreshEnabled(false);
		xRecyclerContent.getRecyclerView().verticalLayoutManager(getBaseContext());
		xRecyclerContent.getRecyclerView().horizontalDivider(R.color.gray_F9F9F9, R.dimen.x5);
		diningroomListAdapter = new DiningSearchListAdapter(getBaseContext());
		xRecyclerContent.getRecyclerView().setAdapter(diningroomListAdapter);
		xRecyclerContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
			@Override
			public void onRefresh() {
				if (!TextUtils.isEmpty(id+"")){
					// Resetting to 1 makes the reply replace the list instead of appending to it.
					currentPage=1;
					searchModel.requestPostHeadersModel(5, "http://client.course-app.example/api/food/selectStoreName",api.showSearchLineUpList("1",searchtext,String.valueOf(currentPage),longitude,latitude),api.showHeadersToken(),DiningSearchListActivity.this);
				}
			}

			@Override
			public void onLoadMore(int page) {
				if (!TextUtils.isEmpty(id+"")){
					// The page argument is not used, and currentPage is counted here instead; for
					// example, from 2 it becomes 3 before the request.
					currentPage+=1;
					searchModel.requestPostHeadersModel(5, "http://client.course-app.example/api/food/selectStoreName",api.showSearchLineUpList("1",searchtext,String.valueOf(currentPage),longitude,latitude),api.showHeadersToken(),DiningSearchListActivity.this);
				}
			}
		});

		diningroomListAdapter.setOnItemClickListener(new DiningSearchListAdapter.OnItemClickListener() {
			@Override
			public void onItemClickListener(String s) {
				Intent intent = new Intent(getBaseContext(), RestaurantDetailActivity.class);
				// RestaurantDetailActivity reads "id" as a String.
				intent.putExtra("id",s);
				startActivity(intent);
			}
		});

	}

	@Override
	protected void initBeforeData() {

		Log.i("aaa",api.showSearchLineUpList("1",searchtext,"1",longitude,latitude));
		// The first page is requested with a literal "1", matching currentPage's starting value,
		// so the reply replaces the adapter data.
		searchModel.requestPostHeadersModel(5, "http://client.course-app.example/api/food/selectStoreName",api.showSearchLineUpList("1",searchtext,"1",longitude,latitude),api.showHeadersToken(),this);

	}

	@Override
	public void onSuceess(T result) {
		// The listener is generic, so results other than DiningSearchListBean are ignored.
		if (result instanceof DiningSearchListBean) {
			DiningSearchListBean bean = (DiningSearchListBean) result;
			if (bean != null) {
				if (bean.getCode()==200){
					DiningSearchListBean.DataBean data = bean.getData();
					if (data!=null){
						List<DiningSearchListBean.DataBean.ListBean> list = data.getList();
						if (list != null) {
							// SearchActivity saved the query in the history before opening this list.
							if (currentPage > 1) diningroomListAdapter.addData(list); else diningroomListAdapter.setData(list);
						}

						// The recycler gets the current page and the returned total; load-more
						// stays on only while that total is above 1.
						xRecyclerContent.getRecyclerView().setPage(currentPage, data.getTotal());
						if (data.getTotal()>1){
							xRecyclerContent.setCanLoadMore(true);
						}else {
							xRecyclerContent.setCanLoadMore(false);
						}



					}

				}

			}
		}
	}

	@Override
	public void onError(String msg) {
		// Undoes the increment from onLoadMore: a failed request for page 3 leaves currentPage at
		// 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
		if (currentPage > 1) currentPage--;
		showCustomToast(msg);
	}

	@Override
	public void onClick(View v) {
		// Only the close button is registered with this listener, so any click reaching here
		// closes the screen.
		finish();
	}
}
