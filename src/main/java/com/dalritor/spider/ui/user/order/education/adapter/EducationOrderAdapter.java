/*
 * Shows education orders in a RecyclerView, one row per EducationOrderBean.DataBean.ListBean from
 * the adapter's data source. onCreateViewHolder inflates item_edu_order, and onBindViewHolder
 * delegates to ViewHolder.bindViewHolder, which reads the bean at the holder's own adapter
 * position. That method sets the labels and also installs two click handlers. One is on the action
 * text: it either forwards to the listener set through setOnItemClickListenter or opens the
 * evaluation screen. The other is on the whole row: it opens a result or detail screen chosen by
 * the order's type and status.
 */
package com.dalritor.spider.ui.user.order.education.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.UtilTools;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.treasure.bean.MakeAppointmentBean;
import com.dalritor.spider.ui.user.order.education.bean.EducationOrderBean;
import com.dalritor.spider.ui.user.order.education.view.EducationOrderEvaluateActivity;
import com.dalritor.spider.ui.user.order.education.view.EducationOrderResultActivity;
import com.dalritor.spider.ui.user.order.education.view.ParentChildEducationActivity;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class EducationOrderAdapter extends RecyclerAdapter<EducationOrderBean.DataBean.ListBean, EducationOrderAdapter.ViewHolder> {

    /**
     * May stay null; it is consulted only when the action text of a purchase row with status 0 is
     * clicked, and a null listener makes that click do nothing.
     */
    private OnItemClickListenter onItemClickListenter;

    public void setOnItemClickListenter(OnItemClickListenter onItemClickListenter) {
        this.onItemClickListenter = onItemClickListenter;
    }

    public EducationOrderAdapter(Context context) {
        // The superclass keeps the context, which is later used for inflating, Glide, colours and
        // starting activities.
        super(context);
    }

    @Override
    public EducationOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_edu_order, viewGroup, false);
        return new EducationOrderAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EducationOrderAdapter.ViewHolder viewHolder, int i) {

        // The position argument is not passed on; the holder looks its bean up by
        // getAdapterPosition.
        viewHolder.bindViewHolder();

    }

    /**
     * Non-static so it can reach the adapter's context, data source and click listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_edu_logo_image_view)
        ZQRoundOvalImageView itemEduLogoImageView;
        @BindView(R.id.item_edu_sn_text_view)
        TextView itemEduSnTextView;
        @BindView(R.id.item_edu_type_text_view)
        TextView itemEduTypeTextView;
        @BindView(R.id.item_edu_date_text_view)
        TextView itemEduDateTextView;
        @BindView(R.id.item_edu_address_text_view)
        TextView itemEduAddressTextView;
        @BindView(R.id.item_edu_state_text_view)
        TextView itemEduStateTextView;
        @BindView(R.id.item_edu_evaluate_text_view)
        TextView itemEduEvaluateTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindViewHolder() {
            // Final so both click handlers below capture this row's bean; they are replaced on
            // every bind, so a recycled holder never acts on an old bean.
            final EducationOrderBean.DataBean.ListBean listBean = getDataSource().get(getAdapterPosition());
            itemEduLogoImageView.setType(1);
            Glide.with(context).load(listBean.getCourseImg()).into(itemEduLogoImageView);
            itemEduTypeTextView.setText(listBean.getCourseName());
            itemEduDateTextView.setText(UtilTools.stampToDate(listBean.getBeinTime()));
            itemEduAddressTextView.setText(listBean.getStoreAddress());
            // Reset to hidden on every bind because holders are reused. Only purchase rows with
            // status 0 or 5 make it visible again; status 6 sets its text but leaves it hidden.
            itemEduEvaluateTextView.setVisibility(View.GONE);
            // Type 0 rows are labelled as appointments. Status 0 shows the state text in red and
            // every other status in grey; any status other than 0 or 1 is labelled as closed.
            if (listBean.getType() == 0) {

                //预约状态 0 未预约 1 预约成功 其他 订单关闭
                if (listBean.getStatus() == 0) {
                    itemEduStateTextView.setText("未预约");
                    itemEduStateTextView.setTextColor(context.getResources().getColor(R.color.red_F54E37));

                } else if (listBean.getStatus() == 1) {
                    itemEduStateTextView.setText("预约成功");
                    itemEduStateTextView.setTextColor(context.getResources().getColor(R.color.dark_999999));

                } else {
                    itemEduStateTextView.setText("订单关闭");
                    itemEduStateTextView.setTextColor(context.getResources().getColor(R.color.dark_999999));
                }
                itemEduSnTextView.setText("预约编号：" + listBean.getOrderNum());
            } else {
                // Statuses 1, 3, 5 and 6 all read as a successful purchase. Status 0 adds the pay
                // action text, and 5 adds the comment action text.
                itemEduSnTextView.setText("购买编号：" + listBean.getOrderNum());

                if (listBean.getStatus() == 1) {
                    itemEduStateTextView.setText("购买成功");
                    itemEduStateTextView.setTextColor(context.getResources().getColor(R.color.dark_999999));

                } else if (listBean.getStatus() == 0) {
                    itemEduStateTextView.setText("待付款");//支付状态 0 待付款 1 支付成功 2 支付中 4 支付失败

                    itemEduEvaluateTextView.setVisibility(View.VISIBLE);
                    itemEduEvaluateTextView.setText("立即支付");
                    itemEduStateTextView.setTextColor(context.getResources().getColor(R.color.dark_999999));


                } else if (listBean.getStatus() == 3) {
                    itemEduStateTextView.setText("购买成功");
                    itemEduStateTextView.setTextColor(context.getResources().getColor(R.color.dark_999999));

                } else if (listBean.getStatus() == 4) {
                    itemEduStateTextView.setText("支付失败");

                    itemEduStateTextView.setTextColor(context.getResources().getColor(R.color.dark_999999));

                } else if (listBean.getStatus() == 2) {
                    itemEduStateTextView.setText("支付中");
                    itemEduStateTextView.setTextColor(context.getResources().getColor(R.color.dark_999999));

                } else if (listBean.getStatus() == 5) {
                    itemEduStateTextView.setText("购买成功");
                    itemEduEvaluateTextView.setVisibility(View.VISIBLE);
                    itemEduEvaluateTextView.setText("待评论");
                    itemEduStateTextView.setTextColor(context.getResources().getColor(R.color.dark_999999));

                } else if (listBean.getStatus() == 6) {
                    itemEduStateTextView.setText("购买成功");
                    itemEduEvaluateTextView.setText("已评价");
                    itemEduStateTextView.setTextColor(context.getResources().getColor(R.color.dark_999999));

                }
            }
            // Status is checked again at click time. For example, a status 0 purchase row reports
            // its current adapter position to the listener, and a status 5 row opens the
            // evaluation screen. Rows with any other status that still show this view start
            // nothing.
            itemEduEvaluateTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listBean.getStatus() == 0) {
                        if (onItemClickListenter != null) {
                            onItemClickListenter.onItemClick(view, getAdapterPosition());
                        }
                    } else if (listBean.getStatus() == 5) {
                        // The store and course ids are turned into strings by concatenating an
                        // empty string.
                        Intent intent = EducationOrderEvaluateActivity.newIntent(context, listBean.getStoreName(), listBean.getStoreAddress(), listBean.getCourseImg(), listBean.getStoreId() + "", listBean.getCourseId() + "");
                        context.startActivity(intent);
                    }
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, EducationOrderResultActivity.class);
                    // Copies the fields the result screen needs from the list bean into a fresh
                    // DataBean, which is sent under "makeAppointmentBean".
                    MakeAppointmentBean.DataBean dataBean = new MakeAppointmentBean.DataBean();
                    dataBean.setCode(listBean.getCode());
                    dataBean.setCourseName(listBean.getCourseName());
                    dataBean.setImgUrl(listBean.getCourseImg());
                    dataBean.setOrderNum(listBean.getOrderNum());
                    dataBean.setPhone(listBean.getPhone());
                    dataBean.setStoreAddress(listBean.getStoreAddress());
                    // The store id goes through its text form; if that text is not a valid int,
                    // parseInt throws NumberFormatException and the click fails.
                    dataBean.setStoreId(Integer.parseInt(listBean.getStoreId() + ""));
                    dataBean.setUserName(listBean.getUserName());
                    // The order's begin time doubles as the subscribe time shown on the result
                    // screen.
                    dataBean.setSubscribeTime(listBean.getBeinTime());
                    intent.putExtra("makeAppointmentBean", dataBean);
                    // Appointment rows always open the result screen, with jump_type 3 for status
                    // 1 and 4 otherwise. A purchase row with status 0 opens the detail screen
                    // instead. Status 1 gives jump_type 1 and status 4 gives jump_type 2, while
                    // statuses 2, 3, 5 and 6 open nothing.
                    if (listBean.getType() == 0) {
                        if (listBean.getStatus() == 1) {
                            intent.putExtra("jump_type", 3);
                        } else {
                            intent.putExtra("jump_type", 4);
                        }
                        context.startActivity(intent);
                    } else {
                        if (listBean.getStatus() == 0) {
                            Intent intent2 = new Intent(context, ParentChildEducationActivity.class);
                            // The detail screen receives the raw list bean rather than the
                            // DataBean built above.
                            intent2.putExtra("data", listBean);
                            context.startActivity(intent2);
                        } else if (listBean.getStatus() == 1) {

                            intent.putExtra("jump_type", 1);
                            context.startActivity(intent);
                        } else if (listBean.getStatus() == 4) {//支付失败
                            intent.putExtra("jump_type", 2);
                            context.startActivity(intent);
                        }
                    }

                }
            });
        }
    }
}
