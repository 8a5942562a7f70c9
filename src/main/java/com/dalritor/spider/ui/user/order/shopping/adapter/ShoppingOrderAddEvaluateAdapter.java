/*
 * Lists the photos chosen for an order review in a RecyclerView. Each String entry of the data
 * source is a file path, and a null entry stands for the add-a-photo tile. Binding decodes each
 * path straight into the row's image and shows the close button only on real photos. Taps go to
 * the TakePhotoInterface given at construction: a tap on the last row asks for a new photo, and
 * the close button asks for the photo at that row's current adapter position to be deleted.
 */
package com.dalritor.spider.ui.user.order.shopping.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.user.order.shopping.inter.TakePhotoInterface;

public class ShoppingOrderAddEvaluateAdapter extends RecyclerAdapter<String, ShoppingOrderAddEvaluateAdapter.ViewHolder> {
	private final TakePhotoInterface mCallBack;

	public ShoppingOrderAddEvaluateAdapter(Context context, TakePhotoInterface callBack) {
		super(context);
		this.mCallBack = callBack;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_order_add_evaluate, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// All of the work is done in the holder, so its click handlers can read the row's current
		// adapter position.
		holder.bindViewHolder();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.item_shopping_order_add_evaluate_image_view)
		ImageView itemShoppingOrderAddEvaluateImageView;
		@BindView(R.id.item_shopping_order_add_evaluate_close_image_view)
		ImageView itemShoppingOrderAddEvaluateCloseImageView;

		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		void bindViewHolder() {
			// Reads the entry at getAdapterPosition from the base adapter's data source rather
			// than using the position argument.
			String photoPath = getDataSource().get(getAdapterPosition());
			if (photoPath == null) {
				itemShoppingOrderAddEvaluateCloseImageView.setVisibility(View.GONE);
				itemShoppingOrderAddEvaluateImageView.setImageResource(R.drawable.order_add_picture);
			} else {
				itemShoppingOrderAddEvaluateCloseImageView.setVisibility(View.VISIBLE);
				// decodeFile reads the file at its full size and returns null when it cannot
				// decode it; in that case the image view is left showing no bitmap.
				Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
				itemShoppingOrderAddEvaluateImageView.setImageBitmap(bitmap);
			}

			// Listeners are replaced on each bind. Only the last row reacts: with three entries,
			// only position 2 calls onPhotoClick, and taps on other rows do nothing.
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (getAdapterPosition() == getItemCount() - 1) {
						mCallBack.onPhotoClick();
					}
				}
			});

			itemShoppingOrderAddEvaluateCloseImageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is read at click time, so it reflects any moves made since the
					// row was bound.
					mCallBack.onPhotoDelete(getAdapterPosition());
				}
			});
		}
	}

}
