/*
 * Shows one meal category's items in a vertical list inside NumberOfMealsActivity. The host
 * activity owns a shared model, and each fragment reads the entry at its mType index. If that
 * entry is still null, the fragment asks the model to fetch it first. The fragment then builds an
 * adapter over the model and that entry. While the fragment lives it subscribes to EventBus and
 * redraws the list when an event's food type matches its own id. initBeforeData depends on
 * initView having already read the arguments and set up the list view.
 */
package com.dalritor.spider.ui.treasure.fragment;

import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.ui.treasure.activity.NumberOfMealsActivity;
import com.dalritor.spider.ui.treasure.adapter.NumberOfMealsFragmentAdapter;
import com.dalritor.spider.ui.treasure.bean.NumberOfMealsDetailBean;
import com.dalritor.spider.ui.treasure.bean.NumberOfMealsEventBean;
import com.dalritor.spider.ui.treasure.model.NumberOfMealsModelImpl;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NumberOfMealsFragment extends BaseFragment {


    @BindView(R.id.xRecyclerContent)
    XRecyclerContentLayout xRecyclerContent;

    private NumberOfMealsFragmentAdapter numberOfMealsFragmentAdapter;
    private int mType;
    private String mStoreId;
    private String mId;
    /**
     * Packs the three values into the fragment's arguments Bundle so they survive the fragment
     * being recreated; initView reads them back under the same keys.
     */
    public static NumberOfMealsFragment newInstance(int type, String storeId,String id) {
        NumberOfMealsFragment numberOfMealsFragment = new NumberOfMealsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("storeId",storeId);
        bundle.putString("id",id);
        numberOfMealsFragment.setArguments(bundle);
        return numberOfMealsFragment;
    }

    /**
     * Taken from the host activity rather than created here, so every fragment of that activity
     * shares one model and its cached entries.
     */
    private NumberOfMealsModelImpl mModel;

    @Override
    protected int setMainLayout() {
        return R.layout.number_of_meals_fragment;
    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so the guard keeps a repeated
        // initView from failing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // Without arguments the fields keep their defaults: mType is 0 and mStoreId and mId are
        // null.
        if(getArguments() != null){
            mType = getArguments().getInt("type");
            mStoreId = getArguments().getString("storeId");
            mId = getArguments().getString("id");
        }
        //设置recycle
        xRecyclerContent.getRecyclerView().setRefreshEnabled(false);

        xRecyclerContent.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimaryDark,
                R.color.colorPrimaryDark, R.color.colorPrimaryDark);
        xRecyclerContent.getRecyclerView().verticalLayoutManager(getContext());
        xRecyclerContent.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white));

    }

    @Override
    protected void initBeforeData() {
        // The model is only picked up when the host is a NumberOfMealsActivity; in any other host
        // mModel stays null.
        if(getActivity() instanceof NumberOfMealsActivity){
            mModel = ((NumberOfMealsActivity) getActivity()).getModel();
        }
        //请求商品列表接口

        if(mModel.getBeans().get(mType) == null){

            // The request sends the store id and this fragment's id as foodType, and passes mType
            // + 1 and the store id to the model separately.
            HashMap<String, String> map = new HashMap<>();
            map.put("storeId", String.valueOf(mStoreId));
            map.put("foodType",mId);
            Log.d("haha",mType + "-s-" + xRecyclerContent);
            mModel.request(new Api(getActivity()).showHttpParamsCodeWidthId(map),
                    mType + 1,mStoreId,new OnRequestListener<NumberOfMealsDetailBean>() {
                @Override
                public void success(NumberOfMealsDetailBean o) {
                    Log.d("haha",mType + "--" + xRecyclerContent);

                    // The callback can arrive after the view has been unbound, when
                    // xRecyclerContent is null, so the list is only filled while the view still
                    // exists.
                    if(mModel != null && xRecyclerContent != null){
                        numberOfMealsFragmentAdapter = new NumberOfMealsFragmentAdapter(getContext(),mModel,mType);
                        xRecyclerContent.getRecyclerView().setAdapter(numberOfMealsFragmentAdapter);
                        // The rows come from the model's entry for mType as it stands after the
                        // request, not from the bean passed to the callback.
                        numberOfMealsFragmentAdapter.setData((List) mModel.getBeans().get(mType));
                    }
                }

                @Override
                public void fail(int code, String msg, NumberOfMealsDetailBean date) {

                }
            });
        }else{
            if(mModel != null){

                // The entry is already cached, so the list is built at once with no request.
                numberOfMealsFragmentAdapter = new NumberOfMealsFragmentAdapter(getContext(),mModel,mType);
                xRecyclerContent.getRecyclerView().setAdapter(numberOfMealsFragmentAdapter);
                numberOfMealsFragmentAdapter.setData((List) mModel.getBeans().get(mType));
            }
        }


    }

    @Subscribe
    public void refresh(NumberOfMealsEventBean data) {
        // mId must be a numeric string here, because Integer.parseInt throws NumberFormatException
        // on null or non-numeric text. Only the fragment whose id equals the event's food type
        // redraws; the adapter rebinds its existing rows, so in-place changes to the model's items
        // become visible.
        if (data.getFoodType() == Integer.parseInt(mId)) {
            numberOfMealsFragmentAdapter.notifyDataSetChanged();
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so EventBus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
