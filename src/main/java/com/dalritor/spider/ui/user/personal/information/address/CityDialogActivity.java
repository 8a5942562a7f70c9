/*
 * Shows a full-width panel at the bottom of the screen where the user picks a province, then a
 * city, then an area from three stacked ListViews, and sends the choice back to the caller.
 * initView parses a JSON string into CityInfo and fills the province list. Each list's click
 * listener fills the next list and stores the chosen province's cities in cityBeanList and the
 * chosen city's areas in araeList. The three header labels show each chosen name and act as tabs,
 * and a bottom drawable marks the active level. Choosing an area returns province, city and area
 * with result code 1 and finishes.
 */
package com.dalritor.spider.ui.user.personal.information.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.R;
import com.dalritor.spider.bean.user.CityInfo;
import com.dalritor.spider.tool.UtilTools;

import java.util.List;

public class CityDialogActivity extends Activity {


    /**
     * Header labels for province, city and area; each receives the selected name and carries the
     * bottom indicator drawable while its level is shown.
     */
    @BindView(R.id.tv_city_item1)
    TextView tvCityItem1;
    @BindView(R.id.tv_city_item2)
    TextView tvCityItem2;
    @BindView(R.id.tv_city_item3)
    TextView tvCityItem3;
    /**
     * One list per level; the click handlers keep only the active level visible.
     */
    @BindView(R.id.lv_city_list1)
    ListView lvCityList1;
    @BindView(R.id.lv_city_list2)
    ListView lvCityList2;
    @BindView(R.id.lv_city_list3)
    ListView lvCityList3;


    /**
     * Indicator moved between the three header labels; initView sets its bounds because
     * setCompoundDrawables draws with the drawable's existing bounds, which would otherwise be
     * empty.
     */
    Drawable drawable;
    /**
     * Parsed province tree; every list listener reads from it or from lists taken out of it.
     */
    CityInfo cityInfo;
    private CustomToast customToast;
    private Unbinder unbinder;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_list_activity);
        unbinder = ButterKnife.bind(this);
        // Full width, content height and bottom gravity make the window appear as a panel along
        // the bottom edge instead of covering the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        // initView runs first so that cityInfo and the drawable exist before the listeners that
        // use them can fire.
        initView();
        initBeforeData();
    }


    protected void initView() {

        cityInfo = JSON.parseObject(UtilTools.ReadDayDayString(this), CityInfo.class);
        drawable = getResources().getDrawable(R.mipmap.icon_rht_lines);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The three-argument constructor sets index 1, so this adapter counts and labels
        // provinces.
        CityAdapter adapter = new CityAdapter(this, cityInfo.getProvinces(), 1);
        lvCityList1.setAdapter(adapter);

    }

    /**
     * Shared between listeners: the city listener indexes into cityBeanList set by the province
     * listener, and the area listener indexes into araeList set by the city listener. A list
     * without an adapter has no rows to tap, so the levels can only be chosen in order.
     * onViewClicked also uses cityBeanList to tell whether a province has been picked.
     */
    private List<CityInfo.ProvincesBean.CityBean> cityBeanList;
    private List<String> araeList;

    protected void initBeforeData() {
        lvCityList1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping the third province (position 2) writes its name into the
                // first header, loads its cities into the second list, hides the province list and
                // moves the indicator under the city header.
                tvCityItem1.setText(cityInfo.getProvinces().get(position).getName().toString());
                cityBeanList = cityInfo.getProvinces().get(position).getCity();
                CityAdapter adapter = new CityAdapter(CityDialogActivity.this, cityBeanList, 2, 1);
                lvCityList2.setAdapter(adapter);
                lvCityList1.setVisibility(View.GONE);
                lvCityList2.setVisibility(View.VISIBLE);
                tvCityItem1.setCompoundDrawables(null, null, null, null);
                tvCityItem2.setCompoundDrawables(null, null, null, drawable);
                tvCityItem3.setCompoundDrawables(null, null, null, null);
            }
        });

        lvCityList2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvCityItem2.setText(cityBeanList.get(position).getName().toString());
                araeList = cityBeanList.get(position).getArea();
                // The two-argument constructor leaves index at 0, so the adapter's else branches
                // serve the area strings.
                CityAdapter adapter = new CityAdapter(CityDialogActivity.this, araeList);
                lvCityList3.setAdapter(adapter);
                lvCityList2.setVisibility(View.GONE);
                lvCityList3.setVisibility(View.VISIBLE);
                tvCityItem1.setCompoundDrawables(null, null, null, null);
                tvCityItem2.setCompoundDrawables(null, null, null, null);
                tvCityItem3.setCompoundDrawables(null, null, null, drawable);
            }
        });

        lvCityList3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvCityItem3.setText(araeList.get(position).toString());


                // 返回所选的省、市、区
                String data1 = tvCityItem1.getText().toString();
                String data2 = tvCityItem2.getText().toString();
                // Province and city are read back from the header labels set by the earlier taps;
                // the caller gets them under the keys provide, city and area with result code 1.
                Intent intent = new Intent();
                intent.putExtra("provide", data1);
                intent.putExtra("city", data2);
                intent.putExtra("area", araeList.get(position).toString());
                setResult(1, intent);
                finish();
            }
        });

    }

    /**
     * Header taps step back a level. The area header has no click binding, so only the province
     * header, the city header and the completion button reach here.
     */
    @OnClick({R.id.tv_city_item1, R.id.tv_city_item2, R.id.tv_city_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Going back to provinces shows only the first list and restores the city and area
            // labels to their placeholder text; cityBeanList is not cleared, so the city tab stays
            // reachable.
            case R.id.tv_city_item1:
                tvCityItem1.setCompoundDrawables(null, null, null, drawable);
                tvCityItem2.setCompoundDrawables(null, null, null, null);
                tvCityItem3.setCompoundDrawables(null, null, null, null);
                lvCityList1.setVisibility(View.VISIBLE);
                lvCityList2.setVisibility(View.GONE);
                lvCityList3.setVisibility(View.GONE);
                tvCityItem2.setText("城市");
                tvCityItem3.setText("区县");
                break;

            // Returning to the city tab, once a province is chosen, resets the area label and shows
            // only the second list.
            case R.id.tv_city_item2:
                // With no province picked yet, the second list has no adapter, so the tap is
                // ignored.
                if (cityBeanList == null) {
                    break;
                }
                tvCityItem1.setCompoundDrawables(null, null, null, null);
                tvCityItem2.setCompoundDrawables(null, null, null, drawable);
                tvCityItem3.setCompoundDrawables(null, null, null, null);
                lvCityList1.setVisibility(View.GONE);
                lvCityList2.setVisibility(View.VISIBLE);
                lvCityList3.setVisibility(View.GONE);
                tvCityItem3.setText("区县");
                break;

            // Finishing without setResult gives the caller RESULT_CANCELED and no data.
            case R.id.tv_city_complete:
                finish();
                break;

        }
    }


    /**
     * One adapter class serves all three levels: index 1 selects provinces, 2 selects cities and
     * any other value selects area strings. Its list fields shadow the activity's fields of the
     * same names and refer only to the list passed to its own constructor.
     */
    class CityAdapter extends BaseAdapter {

        private List<CityInfo.ProvincesBean> provincesBeanList;
        private List<CityInfo.ProvincesBean.CityBean> cityBeanList;
        private List<String> araeList;
        private LayoutInflater layoutInflater;
        private int index;

        public CityAdapter(Context context, List<CityInfo.ProvincesBean> provincesBeanList, int i) {
            this.provincesBeanList = provincesBeanList;
            layoutInflater = LayoutInflater.from(context);
            index = i;
        }


        /**
         * The extra int only separates this overload from the province one, since both list types
         * erase to List; its value is ignored.
         */
        public CityAdapter(Context context, List<CityInfo.ProvincesBean.CityBean> cityBeanList, int i, int i1) {
            this.cityBeanList = cityBeanList;
            layoutInflater = LayoutInflater.from(context);
            index = i;
        }

        public CityAdapter(Context context, List<String> araeList) {

            this.araeList = araeList;
            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            if (index == 1) {
                return provincesBeanList.size();
            } else if (index == 2) {
                return cityBeanList.size();
            } else {
                return araeList.size();
            }

        }

        /**
         * The click listeners ignore the id argument and index the lists by position, so nothing
         * here relies on the null item or the 0 id.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated only when ListView offers no recycled view; its ViewHolder is
            // kept in the tag so recycled rows skip findViewById.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_city_layout, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (index == 1) {
                viewHolder.textView.setText(provincesBeanList.get(position).getName());
            } else if (index == 2) {
                viewHolder.textView.setText(cityBeanList.get(position).getName());
            } else {
                viewHolder.textView.setText(araeList.get(position));
            }

            return convertView;
        }

        class ViewHolder {
            TextView textView;

            public ViewHolder(View v) {
                textView = (TextView) v.findViewById(R.id.tv_item_city_name);
            }
        }
    }

    /**
     * Bindings are released before the superclass teardown, clearing the view fields and click
     * listeners set up in onCreate.
     */
    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
