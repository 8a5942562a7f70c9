/*
 * Loads a store's food catalogue from one fixed endpoint and keeps the results for the screen.
 * Each food list is cached by type. The first type's response also supplies the features list and
 * the food categories, and one NumberOfMealsFragment is built per category. Results go to the
 * caller's listener when one is given, and to the BaseView otherwise.
 */
package com.dalritor.spider.ui.treasure.model;

import android.support.v4.app.Fragment;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.ui.treasure.bean.NumberOfMealsDetailBean;
import com.dalritor.spider.ui.treasure.fragment.NumberOfMealsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NumberOfMealsModelImpl extends ZModel {
    /**
     * Holds one fragment per food category. The list is filled only when a type-1 response
     * succeeds, and the getter returns this same list.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private ArrayList<NumberOfMealsDetailBean.DataBean.TypeFoodListBean> mSelectBeans = new ArrayList<>();
    /**
     * The key is type minus one, so type 1 is stored under key 0.
     */
    private HashMap<Integer,List<NumberOfMealsDetailBean.DataBean.TypeFoodListBean>> mBeans = new HashMap<>();

    /**
     * Both lists stay null until a type-1 request succeeds, so callers must not read them before
     * that.
     */
    private List<NumberOfMealsDetailBean.DataBean.TypeFoodListBean> mFeatures;
    private List<NumberOfMealsDetailBean.DataBean.FoodTypeListBean> mFoodsType;

    public NumberOfMealsModelImpl(BaseView baseView) {
        super(baseView);
    }


    public List<Fragment> getFragmentList() {
        return mFragmentList;
    }

    public HashMap<Integer, List<NumberOfMealsDetailBean.DataBean.TypeFoodListBean>> getBeans() {
        return mBeans;
    }

    public ArrayList<NumberOfMealsDetailBean.DataBean.TypeFoodListBean> getSelectBeans() {
        return mSelectBeans;
    }

    public List<NumberOfMealsDetailBean.DataBean.TypeFoodListBean> getFeatures() {
        return mFeatures;
    }

    public List<NumberOfMealsDetailBean.DataBean.FoodTypeListBean> getFoodsType() {
        return mFoodsType;
    }

    /**
     * The params string is sent as is. The type decides the cache key, and type 1 also fills the
     * features, the categories and the fragments. storeId is passed only to the fragments created
     * for type 1.
     */
    public void request(String params, final int type, final String storeId, final OnRequestListener listener) {
        post()
                .setUrl("http://client.app.example/api/noWorries/getFeaturesList")
                .setParam(params)
                .setResponseClass(NumberOfMealsDetailBean.class)
                .setListener(new OnRequestListener<NumberOfMealsDetailBean>() {
                                 @Override
                                 public void success(NumberOfMealsDetailBean numberOfMealsDetailBean) {
                                     List<NumberOfMealsDetailBean.DataBean.TypeFoodListBean> typeFoodList = numberOfMealsDetailBean.getData().getTypeFoodList();

                                     // For type 2 the list is stored under key 1, replacing
                                     // whatever an earlier type-2 response put there.
                                     mBeans.put(type - 1, typeFoodList);
                                     if (type == 1) {
                                         mFeatures = numberOfMealsDetailBean.getData().getFeaturesList();



                                         //锁小分类获取种类，获取type
                                         mFoodsType = numberOfMealsDetailBean.getData().getFoodTypeList();
                                         // The list is not cleared first, so each type-1 success
                                         // appends mFoodsType.size() more fragments. Fragment i
                                         // receives position i and that category's id as a string.
                                         for (int i = 0; i < mFoodsType.size(); i++) {
                                             mFragmentList.add(NumberOfMealsFragment.newInstance(i, storeId, String.valueOf(mFoodsType.get(i).getId())));
                                         }
                                     }
                                     // A non-null listener takes the place of the view callbacks
                                     // entirely, for success and for failure alike.
                                     if (listener != null) {
                                         listener.success(numberOfMealsDetailBean);
                                     } else {
                                         mBaseView.success();
                                     }
                                 }

                                 @Override
                                 public void fail(int code, String msg, NumberOfMealsDetailBean numberOfMealsDetailBean) {
                                     if (listener != null) {
                                         listener.fail(code, msg, numberOfMealsDetailBean);
                                     } else {
                                         mBaseView.fail(mErrorBean.setCode(code).setMsg(msg).setRefresh(false));
                                     }
                                 }
                             }
                ).build();
    }
}
