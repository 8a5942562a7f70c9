/*
 * Runs as a full-width activity anchored to the bottom of the screen that lists store activities
 * loaded from UtilFileDB under the key "stroreactivitys" and lets the user pick one. The caller
 * passes the starting position as the "index" extra; that row is marked checked and becomes
 * listIndex. Tapping a row's checkbox goes through ListAdapter's listener to showDataLnt, which
 * rewrites every bean's ischecked flag, redraws the list and updates listIndex. Tapping iv_commit
 * returns listIndex in an "index" extra with result code 1 and finishes.
 */
package com.dalritor.spider.ui.treasure.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.dalritor.spider.R;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.treasure.bean.ListItemsDetailsBean;
import com.dalritor.spider.widget.LinearLayoutForListView;

import java.util.List;

/**
 * description: 优惠券Dialog
 */

public class PurchaseDialogActivity extends Activity implements View.OnClickListener{
    /**
     * Holds the loaded beans; ListAdapter reads them directly, so the ischecked flag set on them
     * here is what each row shows.
     */
    private List<ListItemsDetailsBean.DataBean.ListBean.StoreActivitysBean> storeActivitysBeans ;
    private TextView iv_commit;
    private LinearLayoutForListView linearLayoutForListView1;
    private ListAdapter listAdapter ;
    /**
     * Position returned on confirm: the preselected "index" until a checkbox is tapped.
     */
    private int listIndex =0 ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.purchase_dialog_activity);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        initView();
    }
    protected void initView(){
       // The stored value must be a non-empty list; a null value makes the get below throw
       // NullPointerException.
       storeActivitysBeans = (List<ListItemsDetailsBean.DataBean.ListBean.StoreActivitysBean>)UtilFileDB.SELETEDATA("stroreactivitys");
        iv_commit =(TextView)findViewById(R.id.iv_commit) ;
        iv_commit.setOnClickListener(this);
        linearLayoutForListView1 = (LinearLayoutForListView) findViewById(R.id.coipons_listview);//优惠券列表
        // Defaults to 0 when the extra is absent; it must be within the list's bounds or get
        // throws IndexOutOfBoundsException.
        int index =getIntent().getIntExtra("index",0) ;
        storeActivitysBeans.get(index).setIschecked(true);
        listIndex = index;
        initBeforeData();
    }
    protected void initBeforeData(){
        listAdapter = new ListAdapter(this);
        linearLayoutForListView1.setAdapter(listAdapter);
        listAdapter.setOnItemClickListenter(new OnItemClickListenter(){
            @Override
            public void onItemClick(View view,int position){
                // Redraws the check flags before recording the position; both steps run on every
                // tap, including a tap on the row that is already checked.
                showDataLnt(position);
                listIndex =position ;
            }
        });
    }
    private void showDataLnt(int position){
        // Exactly one bean ends up checked: with three beans and position 1, the flags become
        // false, true, false.
        for(int i=0;i<storeActivitysBeans.size();i++){
            if(position==i){
                storeActivitysBeans.get(i).setIschecked(true);
            }else {
                storeActivitysBeans.get(i).setIschecked(false);
            }
        }
        listAdapter.notifyDataSetChanged();
    }
   class ListAdapter extends BaseAdapter {

       private LayoutInflater layoutInflater;
       private Context context;
       private OnItemClickListenter onItemClickListenter;

       public void setOnItemClickListenter(OnItemClickListenter onItemClickListenter) {
           this.onItemClickListenter = onItemClickListenter;
       }
       public ListAdapter(Context context) {
           this.context = context;
           this.layoutInflater = LayoutInflater.from(context);
       }
        @Override
        public int getCount() {
            return storeActivitysBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            final ListItemsDetailsBean.DataBean.ListBean.StoreActivitysBean  dataBean= storeActivitysBeans.get(position);
            // Rows are reused: an existing convertView keeps its ViewHolder in its tag, so the
            // text, the checked state and the click handler are reset on every bind.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.purchase_dialog_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.item_content.setText(dataBean.getRemark());
            holder.item_check_box.setChecked(dataBean.isIschecked());
            // The handler is set on the checkbox, not the row, and captures this bind's position;
            // the checkbox flips itself when tapped, and the notifyDataSetChanged that follows
            // restores the flags from the beans.
            holder.item_check_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClickListenter!=null){
                        onItemClickListenter.onItemClick(v,position);
                    }
                }
            });
            return convertView;
        }
        public class ViewHolder {

            TextView item_content;
            CheckBox item_check_box;

            public ViewHolder(View view){
                item_content = (TextView) view.findViewById(R.id.item_content);
                item_check_box = (CheckBox) view.findViewById(R.id.item_check_box);
            }
        }
    }

    /**
     * Shows the message in a long toast over this activity.
     */
    public void onError(String message){
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        // Only iv_commit is registered with this handler, so any click here is a confirm; the
        // caller reads result code 1 and the "index" extra.
        Intent intent = new Intent();
        intent.putExtra("index", listIndex);
        setResult(1, intent);
        this.finish();
    }
}
