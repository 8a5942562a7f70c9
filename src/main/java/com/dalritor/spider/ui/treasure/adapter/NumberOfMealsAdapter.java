/*
 * Shows the dishes of one food type, each with plus and minus buttons that change its ordered
 * count. Each click writes the count back into the model's shared lists and posts an event. Items
 * are read from mModel.getFeatures() by position, not from the adapter's own data source. Plus
 * adds the dish to the selected list once per food id. Minus removes the dish from that list when
 * its count reaches zero. Both copy the new count to the same dish in the per-type list that sits
 * at its type's index in getFoodsType().
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.NumberOfMealsDetailBean;
import com.dalritor.spider.ui.treasure.bean.NumberOfMealsEventBean;
import com.dalritor.spider.ui.treasure.model.NumberOfMealsModelImpl;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NumberOfMealsAdapter extends RecyclerAdapter<NumberOfMealsDetailBean.DataBean.TypeFoodListBean, NumberOfMealsAdapter.ViewHolder> {
    /**
     * The model is owned outside the adapter, and click handlers change its selected and per-type
     * lists in place.
     */
    private final NumberOfMealsModelImpl mModel;

    public NumberOfMealsAdapter(Context context, NumberOfMealsModelImpl mModel) {
        super(context);
        this.mModel=mModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.number_of_meals_item,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(NumberOfMealsAdapter.ViewHolder holder, int position) {
        // The position indexes mModel.getFeatures(), so that list must hold at least as many items
        // as the adapter reports.
        final NumberOfMealsDetailBean.DataBean.TypeFoodListBean typeFoodBean = mModel.getFeatures().get(position);
        holder.tvName.setText(typeFoodBean.getFoodName());
        holder.tvPrice.setText(String.valueOf(typeFoodBean.getPrice()));
        Glide.with(context).load(typeFoodBean.getUrl()).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(holder.zivIcon);
        int count = typeFoodBean.getCount();
        // A count of zero shows a blank number and hides the minus button, so minus can only be
        // pressed on a dish with at least one ordered.
        if (count == 0) {
            holder.tvNumberOfMeals.setText("");
            holder.ivMinus.setVisibility(View.GONE);
        } else {
            holder.tvNumberOfMeals.setText(String.valueOf(count));
            holder.ivMinus.setVisibility(View.VISIBLE);
        }
        holder.ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The count is read again at click time, because the value read during bind is out
                // of date after earlier clicks on this row.
                int count = typeFoodBean.getCount();
                count++;
                typeFoodBean.setCount(count);
                holder.tvNumberOfMeals.setText(String.valueOf(count));
                holder.ivMinus.setVisibility(View.VISIBLE);
                boolean isAdd = false;
                // The check compares food ids, so each dish appears in the selected list once. For
                // example, three plus clicks raise the count to 1, 2 and then 3 but add one entry.
                for (int i = 0; i < mModel.getSelectBeans().size(); i++) {
                    if (mModel.getSelectBeans().get(i).getFoodId() == typeFoodBean.getFoodId()) {
                        isAdd = true;
                    }
                }
                if (isAdd == false) {
                    mModel.getSelectBeans().add(typeFoodBean);
                }
                // The index i found in getFoodsType() is also used on getBeans(), so the two are
                // treated as parallel by type. A null entry there skips the sync.
                for (int i = 0; i < mModel.getFoodsType().size(); i++) {
                    if (mModel.getFoodsType().get(i).getId() == typeFoodBean.getFoodType()) {
                        List<NumberOfMealsDetailBean.DataBean.TypeFoodListBean> list = mModel.getBeans().get(i);
                        if (list != null) {
                            for (int j = 0; j < list.size(); j++) {
                                if (list.get(j).getFoodId() == typeFoodBean.getFoodId()) {
                                    list.get(j).setCount(typeFoodBean.getCount());
                                    // The event is posted after the count is copied, once for each
                                    // matching dish in that type's list.
                                    EventBus.getDefault().post(new NumberOfMealsEventBean().setId(typeFoodBean.getFoodId()).setFoodType(typeFoodBean.getFoodType()));
                                }
                            }
                        }
                    }
                }
            }
        });
        holder.ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int count = typeFoodBean.getCount();
                count--;
                typeFoodBean.setCount(count);
                // At zero or below, the first entry with this food id is removed. The break stops
                // the index loop right after removing, before any later element can shift into
                // place.
                if (count <= 0) {
                    holder.tvNumberOfMeals.setText("");
                    holder.ivMinus.setVisibility(View.GONE);
                    for (int i = 0; i < mModel.getSelectBeans().size(); i++) {
                        if (mModel.getSelectBeans().get(i).getFoodId() == typeFoodBean.getFoodId()) {
                            mModel.getSelectBeans().remove(mModel.getSelectBeans().get(i));
                            break;
                        }
                    }
                } else {
                    holder.tvNumberOfMeals.setText(String.valueOf(count));
                }
                // The sync runs even when the count reaches zero, so the per-type list also
                // records zero.
                for (int i = 0; i < mModel.getFoodsType().size(); i++) {
                    if (mModel.getFoodsType().get(i).getId() == typeFoodBean.getFoodType()) {
                        List<NumberOfMealsDetailBean.DataBean.TypeFoodListBean> list = mModel.getBeans().get(i);
                        if (list != null) {
                            for (int j = 0; j < list.size(); j++) {
                                if (list.get(j).getFoodId() == typeFoodBean.getFoodId()) {
                                    list.get(j).setCount(typeFoodBean.getCount());
                                    EventBus.getDefault().post(new NumberOfMealsEventBean().setId(typeFoodBean.getFoodId()).setFoodType(typeFoodBean.getFoodType()));
                                }
                            }
                        }
                    }
                }
            }
        });
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
         private final ZQRoundOvalImageView zivIcon;
         private ImageView ivMinus, ivPlus;
         private TextView tvNumberOfMeals, tvName, tvPrice;
        public ViewHolder(View view) {
            super(view);
            zivIcon = view.findViewById(R.id.ziv_icon);
            // The rounding is set once per holder because it is the same for every dish bound
            // here.
            zivIcon.setType(1);
            zivIcon.setRoundRadius(5);
            ivMinus = (ImageView) view.findViewById(R.id.iv_minus);
            ivPlus = (ImageView) view.findViewById(R.id.iv_plus);
            tvNumberOfMeals = (TextView) view.findViewById(R.id.tv_number_of_meals);
            tvName = (TextView) view.findViewById(R.id.item_number_meals_name_text_view);
            tvPrice = (TextView) view.findViewById(R.id.item_number_meals_price_text_view);
        }
    }


}
