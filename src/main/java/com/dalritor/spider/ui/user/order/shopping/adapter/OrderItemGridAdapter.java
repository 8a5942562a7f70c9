/*
 * Shows the pictures of at most the first three items of an order as grid cells. Each picture URL
 * is loaded with Glide, and the same fallback drawable is shown while loading and on failure.
 * getView recycles cells by keeping a ViewHolder in the cell's tag, so the image view lookup and
 * its setType(1) call happen once per inflated cell. The list is stored by reference, so later
 * changes to it appear when the grid is redrawn.
 */
package com.dalritor.spider.ui.user.order.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.user.order.shop.bean.OrderBeanInfo;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

import java.util.List;

public class OrderItemGridAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
	private List<OrderBeanInfo.DataBean.ListBean.ShopOrderModelListBean> dataBeanList;

	public OrderItemGridAdapter(Context context,List<OrderBeanInfo.DataBean.ListBean.ShopOrderModelListBean> listBean) {
		layoutInflater = LayoutInflater.from(context);
		dataBeanList = listBean;
	}

	@Override
	public int getCount() {
		// The count is capped at 3. A 5-item list yields 3 cells, a 2-item list yields 2, and an
		// empty list yields none; a null list throws here.
		int size = dataBeanList.size();
		if (size > 3) {
			return 3;
		}
		return size;
	}

	@Override
	public Object getItem(int position) {
		return dataBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so an id does not follow an item when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.shopping_order_item_grid_layout, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Glide takes its context from the image view, so the load is tied to the screen that
		// holds this cell.
		Glide.with(holder.zqRoundOvalImageView.getContext())
				.load(dataBeanList.get(position).getPicUrl())
				.apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show))
				.into(holder.zqRoundOvalImageView);
		return convertView;
	}

	class ViewHolder {
		ZQRoundOvalImageView zqRoundOvalImageView;

		public ViewHolder(View view) {
			this.zqRoundOvalImageView = (ZQRoundOvalImageView) view.findViewById(R.id.iv_layout_order_model_logo);
			zqRoundOvalImageView.setType(1);
		}
	}
}
