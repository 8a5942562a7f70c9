/*
 * Shows a modal dialog, 80% of the screen wide, in which the user picks a number from a
 * four-column grid built from the given list. The last tapped number is kept in selectNumber and
 * handed to the listener from setOnButtoneClickListener when the buy-now text is tapped; the
 * add-to-cart text only closes the dialog. The constructor builds and shows the dialog at once, so
 * the listener is attached afterwards but must be in place before buy-now is tapped. While the
 * dialog is up, setBgBlack fades the host window, and setBgwrite restores it on dismiss or in
 * KillDialog. The context must be an Activity, since the window and display are reached by casting
 * it.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.SelectEatNumAdapterBean;
import com.dalritor.spider.ui.treasure.dialog.SelectEatNumAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectEatNumDialog {

    /**
     * Null after KillDialog, after which show() does nothing, so a killed instance cannot be
     * reopened.
     */
    private Dialog dialog;
    private Context context;
    private onButtoneClickListener onButtoneClickListener;
    /**
     * Holds the last grid value tapped and starts with no choice; buy-now passes it exactly as it
     * stands.
     */
    private String selectNumber="";
    /**
     * Read once in initDialogView, so later changes to this list do not reach the grid.
     */
    private List<Integer> numberList;


    public SelectEatNumDialog(Context context,List<Integer> numberList) {
        this.context = context;
        this.numberList=numberList;
        if (dialog != null) {

            if (!dialog.isShowing()) {
                dialog.show();
                setBgBlack();

            }
        } else {
            // initDialogView runs before setContentView so the grid and both buttons are wired
            // before the dialog appears.
            dialog = new Dialog(context, R.style.CustomDialog);
            View view = LayoutInflater.from(context).inflate(R.layout.select_eat_num_dialog,null);
            initDialogView(view);
            dialog.setContentView(view);
            // Outside touches do not close it; it closes through the add-to-cart text, KillDialog
            // or the back key.
            dialog.setCanceledOnTouchOutside(false);
            //自定义两边的距离
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Width is 80% of the display width, truncated, e.g. 1080 px gives 864.
            params.width = (int) (display.getWidth() * 0.8);
            dialog.getWindow().setAttributes(params);

            dialog.show();
            setBgBlack();
            // Restores the Activity window on every dismissal, including a back press, so the fade
            // never outlives the dialog.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    setBgwrite();
                }
            });
        }
    }

    /**
     * Shows the existing dialog again, fades the host window and returns this for chaining.
     */
    public SelectEatNumDialog show() {
        if (dialog != null) {
            dialog.show();
            setBgBlack();
        }
        return this;
    }

    /**
     * Dismisses the dialog, drops it and restores the window; the dismiss listener may restore it
     * too, which sets the same values again.
     */
    public void KillDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            setBgwrite();
        }
    }

    private void initDialogView(View view) {
        List<SelectEatNumAdapterBean> numList = new ArrayList<>();
        for (int i = 0; i < numberList.size(); i++) {
            SelectEatNumAdapterBean bean = new SelectEatNumAdapterBean();
            // Each number becomes a bean holding its decimal text, e.g. 4 becomes "4".
            bean.setNum(String.valueOf(numberList.get(i)));
            numList.add(bean);
        }

        RecyclerView recyclerView=view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(getGridLayoutManager());
        SelectEatNumAdapter adapter=new SelectEatNumAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setData(numList);
        adapter.setOnItemClickListener(new SelectEatNumAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(String s) {

                // Only the most recent tap is kept.
                selectNumber=s;
            }
        });
        TextView addShoppingCar=view.findViewById(R.id.tv_add_shopping_car);
        addShoppingCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closes without reporting the selection.
                KillDialog();
            }
        });
        TextView tvBuyNow=view.findViewById(R.id.tv_buy_now);
        tvBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener must be set by now, or this tap throws a NullPointerException; the
                // dialog stays open after reporting.
                onButtoneClickListener.onClickListener(selectNumber);
            }
        });
    }

    public GridLayoutManager getGridLayoutManager() {
        return new GridLayoutManager(context,4);
    }

    public SelectEatNumDialog setOnButtoneClickListener(SelectEatNumDialog.onButtoneClickListener onButtoneClickListener) {
        this.onButtoneClickListener = onButtoneClickListener;
        return this;
    }

    public interface onButtoneClickListener {
        void onClickListener(String number);
    }
    /**
     * 降低背景的透明度(变暗)
     */
    public void setBgBlack() {
        // Setting alpha on the returned params has no effect until setAttributes is called; 0.6
        // leaves the page at 60% opacity.
        WindowManager.LayoutParams lp1 = ((Activity)context).getWindow().getAttributes();
        lp1.alpha = 0.6f;
        ((Activity)context).getWindow().setAttributes(lp1);
        ((Activity)context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }

    /**
     * 改变背景的透明度(变白)
     */
    public void setBgwrite() {
        // Undoes setBgBlack by setting full opacity and clearing the dim-behind flag.
        WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity)context).getWindow().setAttributes(lp);
        ((Activity)context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
