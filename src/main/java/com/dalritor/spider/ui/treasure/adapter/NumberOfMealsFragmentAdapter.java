/*
 * Lists the foods of one category page, chosen by mType from the model's per-category lists, with
 * image, price, name and a plus/minus stepper. A click changes the bean's count in place, adds it
 * to or removes it from the model's select list by food id, and copies the count into matching
 * features entries with an EventBus event flagged for features. The model is shared with the
 * dialog adapter, so counts changed here appear there through the same bean objects.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.NumberOfMealsDetailBean;
import com.dalritor.spider.ui.treasure.bean.NumberOfMealsEventBean;
import com.dalritor.spider.ui.treasure.model.NumberOfMealsModelImpl;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NumberOfMealsFragmentAdapter extends RecyclerAdapter<NumberOfMealsDetailBean.DataBean.TypeFoodListBean, NumberOfMealsFragmentAdapter.ViewHolder> {
    /**
     * Index of the category list in mModel.getBeans() that this page shows.
     */
    private final int mType;
    private final NumberOfMealsModelImpl mModel;

    public NumberOfMealsFragmentAdapter(Context baseContext, NumberOfMealsModelImpl model, int type) {
        super(baseContext);
        mModel = model;
        mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.number_of_meals_fragmen, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Data comes from the model, not from getDataSource(), so position must fall inside the
        // model's list for mType.
        final NumberOfMealsDetailBean.DataBean.TypeFoodListBean typeFoodBean = mModel.getBeans().get(mType).get(position);
        SpannableStringBuilder strPrice = new SpannableStringBuilder("￥" + String.valueOf(typeFoodBean.getPrice()));
        // Only the first character, the yuan sign, gets 30 px. In "￥8.0" the digits keep the
        // TextView's own size.
        strPrice.setSpan(new AbsoluteSizeSpan(30), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvPrice.setText(strPrice);
        // String.valueOf turns a missing name into the text "null".
        holder.tvGreensName.setText(String.valueOf(typeFoodBean.getFoodName()));

        // image_fail_show is shown while loading and again if the load fails.
        Glide.with(context)
                .load(typeFoodBean.getUrl())
                .apply(new RequestOptions()
                        .error(R.drawable.image_fail_show)
                        .placeholder(R.drawable.image_fail_show))
                .into(holder.ivShopIcon);

        int count = typeFoodBean.getCount();
        // A zero count shows an empty label and hides minus, so a row cannot go below zero.
        if (count == 0) {
            holder.tvNumberOfMeals.setText("");
            holder.ivMinus.setVisibility(View.GONE);
        } else {
            holder.tvNumberOfMeals.setText(String.valueOf(count));
            holder.ivMinus.setVisibility(View.VISIBLE);
        }

        // The listeners are replaced on every bind and act on the bean captured here.
        holder.ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = typeFoodBean.getCount() + 1;
                typeFoodBean.setCount(count);
                holder.tvNumberOfMeals.setText(String.valueOf(count));
                holder.ivMinus.setVisibility(View.VISIBLE);


                // 避免重复添加
                boolean isExit = false;
                // Matching is by food id, not by object, so a different bean object with the same
                // id counts as already selected.
                for (int i = 0; i < mModel.getSelectBeans().size(); i++) {
                    if (mModel.getSelectBeans().get(i).getFoodId() == typeFoodBean.getFoodId()) {
                        isExit = true;
                    }

                }
                if (!isExit) {
                    mModel.getSelectBeans().add(typeFoodBean);
                }


                // This bean is itself the category entry, so only features entries with the same
                // food id need the new count.
                List<NumberOfMealsDetailBean.DataBean.TypeFoodListBean> features = mModel.getFeatures();
                for (int i = 0; i < features.size(); i++) {
                    if (features.get(i).getFoodId() == typeFoodBean.getFoodId()) {
                        features.get(i).setCount(typeFoodBean.getCount());
                        EventBus.getDefault().post(new NumberOfMealsEventBean().setId(typeFoodBean.getFoodId()).setFoodType(typeFoodBean.getFoodType()).setRefreshFeatures(true));
                    }
                }
            }
        });
        holder.ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = typeFoodBean.getCount() - 1;
                typeFoodBean.setCount(count);
                // Example: count 1 becomes 0. The label is cleared, minus is hidden, and the first
                // selected entry with this food id is removed.
                if (count <= 0) {
                    holder.tvNumberOfMeals.setText("");
                    holder.ivMinus.setVisibility(View.GONE);
                    for (int i = 0; i < mModel.getSelectBeans().size(); i++) {
                        if (mModel.getSelectBeans().get(i).getFoodId() == typeFoodBean.getFoodId()) {
                            // remove(Object) is given the found element, and the break stops the
                            // scan before indices shift.
                            mModel.getSelectBeans().remove(mModel.getSelectBeans().get(i));
                            break;
                        }
                    }
                } else {
                    holder.tvNumberOfMeals.setText(String.valueOf(count));
                }
                // Same features sync as for plus, so a features view shows the lowered count.
                List<NumberOfMealsDetailBean.DataBean.TypeFoodListBean> features = mModel.getFeatures();
                for (int i = 0; i < features.size(); i++) {
                    if (features.get(i).getFoodId() == typeFoodBean.getFoodId()) {
                        features.get(i).setCount(typeFoodBean.getCount());
                        EventBus.getDefault().post(new NumberOfMealsEventBean().setId(typeFoodBean.getFoodId()).setFoodType(typeFoodBean.getFoodType()).setRefreshFeatures(true));
                    }
                }
            }
        });
    }

    /**
     * Its fields are filled by the matching binding class when ButterKnife.bind runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_shop_icon)
        ImageView ivShopIcon;
        @BindView(R.id.tv_greens_name)
        TextView tvGreensName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_minus)
        ImageView ivMinus;
        @BindView(R.id.tv_number_of_meals)
        TextView tvNumberOfMeals;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.linear)
        LinearLayout linear;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
