/*
 * Shows the meals currently chosen, the model's select list, as dialog rows with name, price and a
 * plus/minus stepper. A click changes the shared bean's count in place, adds or removes the bean
 * in the select list, and reports the unit price to NumChangeListener. dealClick then copies the
 * new count into matching entries of the per-category lists and the features list, posting an
 * EventBus event for each match so the other lists can refresh. Rows read the select list by
 * adapter position, so that list and the adapter's data must stay the same length and order.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.NumberOfMealsDetailBean;
import com.dalritor.spider.ui.treasure.bean.NumberOfMealsEventBean;
import com.dalritor.spider.ui.treasure.model.NumberOfMealsModelImpl;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NumberOfMealsDialogAdapter extends RecyclerAdapter<NumberOfMealsDetailBean.DataBean.TypeFoodListBean, NumberOfMealsDialogAdapter.ViewHolder> {
    /**
     * Model shared with the category-page adapters. The beans in its lists are the objects whose
     * counts are changed here.
     */
    private final NumberOfMealsModelImpl mModel;
    /**
     * Told the unit price on every single step, so the receiver can keep a running total.
     */
    private final NumChangeListener mListener;

    public NumberOfMealsDialogAdapter(Context baseContext, NumberOfMealsModelImpl model, NumChangeListener listener) {
        super(baseContext);
        mModel = model;
        mListener = listener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // `context` is the field kept by the RecyclerAdapter base class. Passing false leaves
        // attaching the row to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_number_meals_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder finds its own data through getAdapterPosition, so the position argument is
        // not used.
        holder.bindViewHolder();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_minus)
        ImageView ivMinus;
        @BindView(R.id.tv_number_of_meals)
        TextView tvNumberOfMeals;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.tv_item_number_meals_dialog_name)
        TextView tvItemNumberMealsDialogName;
        @BindView(R.id.tv_item_number_meals_dialog_price)
        TextView tvItemNumberMealsDialogPrice;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        void bindViewHolder() {
            // Row i shows the i-th bean of the select list.
            final NumberOfMealsDetailBean.DataBean.TypeFoodListBean typeFoodBean = mModel.getSelectBeans().get(getAdapterPosition());
            tvItemNumberMealsDialogName.setText(typeFoodBean.getFoodName());
            // The price goes through String.valueOf on a double, so 12 shows as "￥12.0" and 12.5
            // as "￥12.5".
            tvItemNumberMealsDialogPrice.setText("￥" + String.valueOf(typeFoodBean.getPrice()));
            int count = typeFoodBean.getCount();
            // A zero count shows an empty label and hides minus, so the row cannot step below
            // zero.
            if (count == 0) {
                tvNumberOfMeals.setText("");
                ivMinus.setVisibility(View.GONE);
            } else {
                tvNumberOfMeals.setText(String.valueOf(count));
                ivMinus.setVisibility(View.VISIBLE);
            }

            // The listeners are replaced on every bind. They capture the bean bound at that
            // moment.
            ivPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int currentCount = typeFoodBean.getCount() + 1;
                    typeFoodBean.setCount(currentCount);
                    tvNumberOfMeals.setText(String.valueOf(currentCount));
                    ivMinus.setVisibility(View.VISIBLE);
                    // contains uses equals, so a bean already in the select list is not added
                    // twice.
                    if (!mModel.getSelectBeans().contains(typeFoodBean)) {
                        mModel.getSelectBeans().add(typeFoodBean);
                    }
                    // Reports the unit price, not the new total. For example, going from 2 to 3 at
                    // 8.0 reports 8.0.
                    mListener.changedPlus(typeFoodBean.getPrice());
                    dealClick(typeFoodBean);
                }
            });
            ivMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: count 1 becomes 0. Minus is hidden, the bean leaves the select
                    // list, and setData hands the shortened list back so the row drops out.
                    int currentCount = typeFoodBean.getCount() - 1;
                    typeFoodBean.setCount(currentCount);
                    tvNumberOfMeals.setText(String.valueOf(currentCount));
                    if (currentCount <= 0) {
                        ivMinus.setVisibility(View.GONE);
                        mModel.getSelectBeans().remove(typeFoodBean);
                        setData(mModel.getSelectBeans());
                    }
                    // Fires even when the count reaches zero, so the receiver sees the last unit
                    // removed.
                    mListener.changedMinus(typeFoodBean.getPrice());
                    dealClick(typeFoodBean);
                }
            });

        }
    }

    /**
     * Callback for price changes made by this dialog's stepper buttons.
     */
    public interface NumChangeListener {
        void changedMinus(double price);

        void changedPlus(double price);
    }

    // 同步数量到分类列表和特色列表，并发送刷新事件
    private void dealClick(NumberOfMealsDetailBean.DataBean.TypeFoodListBean typeFoodBean) {
        //1.找到当前type 2找到id
        for (int i = 0; i < mModel.getFoodsType().size(); i++) {
            // The index i of a type in getFoodsType() is also used as the index into getBeans(),
            // so both must list the categories in the same order.
            if (mModel.getFoodsType().get(i).getId() == typeFoodBean.getFoodType()) {

                List<NumberOfMealsDetailBean.DataBean.TypeFoodListBean> beans = mModel.getBeans().get(i);
                // A category with no loaded list is skipped. An event is posted only when a food
                // id matches.
                if (beans != null) {
                    for (int j = 0; j < beans.size(); j++) {
                        if (beans.get(j).getFoodId() == typeFoodBean.getFoodId()) {
                            beans.get(j).setCount(typeFoodBean.getCount());
                            // One event per matching item, with food id and type but without the
                            // features flag.
                            EventBus.getDefault().post(new NumberOfMealsEventBean().setId(typeFoodBean.getFoodId()).setFoodType(typeFoodBean.getFoodType()));
                        }
                    }
                }
            }
        }
        List<NumberOfMealsDetailBean.DataBean.TypeFoodListBean> features = mModel.getFeatures();
        // With no features list there is nothing more to sync. The category lists have already
        // been updated.
        if (features == null) return;
        for (int i = 0; i < features.size(); i++) {
            if (features.get(i).getFoodId() == typeFoodBean.getFoodId()) {

                features.get(i).setCount(typeFoodBean.getCount());
                // The flag set here marks the event as one for the features list.
                EventBus.getDefault().post(new NumberOfMealsEventBean().setId(typeFoodBean.getFoodId()).setFoodType(typeFoodBean.getFoodType()).setRefreshFeatures(true));
            }
        }

    }

}
