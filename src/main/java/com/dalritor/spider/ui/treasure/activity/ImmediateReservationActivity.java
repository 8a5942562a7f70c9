/*
 * Shows a restaurant booking form and either posts a reservation or hands the form to
 * NumberOfMealsActivity for purchase. initBeforeData reads the store id and private-room flag from
 * the launching intent and requests booking details; success() fills the store header and keeps
 * the time-slot list that SelectEatTimeDialog later offers. The plus and minus buttons keep the
 * diner count between 1 and 15, and enable the private-room switch only once the count reaches the
 * store's minimum. Once a slot has been picked, any count change clears it so it must be chosen
 * again. A reservation reply with code 200 opens a confirmation dialog whose click closes the
 * page.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.treasure.bean.ImmediateReserrvationBean;
import com.dalritor.spider.ui.treasure.dialog.MakeAnAppointmentDialog;
import com.dalritor.spider.ui.treasure.dialog.SelectEatTimeDialog;
import com.dalritor.spider.ui.treasure.model.ImmediateReservation;
import com.dalritor.spider.widget.SpiderUtils;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 餐厅立即预约页面
 */
public class ImmediateReservationActivity extends BaseActivity implements BaseView, SynthesisFragmentCalBack {

    /**
     * Confirmation shown by success1 after a reservation is accepted; clicking its item restores
     * the background and finishes the activity.
     */
    private MakeAnAppointmentDialog makeAnAppointmentDialog;
    @BindView(R.id.ziv_icon)
    ZQRoundOvalImageView zivIcon;
    @BindView(R.id.tv_ipeoMind)
    TextView tvipeoMind;
    @BindView(R.id.iv_minus)
    ImageView ivMinus;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_sir)
    TextView tvSir;
    @BindView(R.id.tv_madam)
    TextView tvMadam;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_make_course)
    TextView tvMakeCourse;
    @BindView(R.id.tv_buy_course)
    TextView tvBuyCourse;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.switch_view)
    Switch switchView;
    @BindView(R.id.tv_number_of_meals)
    TextView tvNumberOfMeals;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.tv_select_tiem)
    TextView tvSelectTiem;
    @BindView(R.id.ll_privateRoom)
    LinearLayout llPrivateRoom;
    @BindView(R.id.ll_meal_time)
    LinearLayout llMealTime;

    //1 ---表示男   2---表示女
    private String sirOrmadam = "1";
    /**
     * Diner count, kept between 1 and 15 by the plus and minus buttons and mirrored into
     * tvNumberOfMeals; submission and the time dialog read the text view, not this field.
     */
    private int NumberOfMeals = 1;
    //私人包房状态  1-------->需要包房  0----->不需要包房
    private String roomStatus = "0";
    /**
     * Store's minimum party size for a private room, from getPeoMin. It stays 0 until details
     * load, so before then every count enables the switch.
     */
    private int ipeoMind;
    /**
     * Bookable slots from the details response; null until success() gets code 200, and the
     * meal-time row ignores clicks while it is null or empty.
     */
    private List<ImmediateReserrvationBean.DataBean.DatetimeBean> datetime;
    //储存选中的就餐时间  为到餐厅的时间
    private String selectTime = "";
    //点击购买、预约时拼接的就餐时间
    private String subscribeEatTime = "";
    /**
     * Sends requests and holds the parsed responses that success and success1 read back.
     */
    private ImmediateReservation model;
    /**
     * Builds the request bodies passed to model.request.
     */
    private Api api;
    //餐厅id
    private String storeId = "";
    //储存选中时间的服务员推荐的最大就餐人
    private int proEatNum = -1;
    /**
     * Forwarded to NumberOfMealsActivity; stays "" until store details arrive.
     */
    private String storeName = "";

    @Override
    protected int setMainLayout() {
        // Pan mode moves the window instead of resizing it, so the focused input stays visible
        // above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.immediate_reservation_activity;
    }

    @Override
    protected void initView() {
        // initBeforeData calls api and model, so both must exist before it runs.
        api = new Api();
        model = new ImmediateReservation(this, this);
        makeAnAppointmentDialog = new MakeAnAppointmentDialog(this);
        zivIcon.setType(1);
        zivIcon.setRoundRadius(5);
        // roomStatus is sent as a string flag, "1" with the switch on and "0" with it off.
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    roomStatus = "1";
                } else {
                    roomStatus = "0";
                }
            }
        });
        makeAnAppointmentDialog.setOnItemClickCallBackListener(new MakeAnAppointmentDialog.OnItemClickCallBackListener() {
            @Override
            public void onItemClickCallBackListener() {
                setBgwrite();
                makeAnAppointmentDialog.dismiss();
                finish();
            }
        });
        // Any dismissal undoes the dimming that success1 applies with setBgBlack.
        makeAnAppointmentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setBgwrite();
            }
        });
    }

    @Override
    protected void initBeforeData() {
        //拿出餐厅id  判断是否显示包房的ll
        storeId = getIntent().getExtras().getString("id");
        // Bundle.getInt gives 0 for a missing key, so no flag hides the private-room row; values
        // other than 0 or 1 leave the layout's visibility.
        int privateRoom = getIntent().getExtras().getInt("privateRoom");
        // The reply reaches success() or fail(), which fill the header and the slot list.
        String bookingDetails = api.getBookingDetails(storeId);
        model.request(getBaseContext(), "https://client.booking.example/api/noWorries/getBookingDetails", bookingDetails, ImmediateReserrvationBean.class);
        if (privateRoom == 0) {
            llPrivateRoom.setVisibility(View.GONE);
        } else if (privateRoom == 1) {
            llPrivateRoom.setVisibility(View.VISIBLE);
        }

    }

    /**
     * One handler for every clickable view; ids are told apart in the switch.
     */
    @OnClick({R.id.iv_minus, R.id.iv_plus, R.id.tv_sir, R.id.tv_madam, R.id.tv_make_course, R.id.tv_buy_course, R.id.ll_meal_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_minus:
                // proEatNum is -1 until a slot is picked. After that, a count change discards the
                // slot, because the time dialog is built with the count in force.
                if (proEatNum != -1) {
                    selectTime = "";
                    subscribeEatTime = "";
                    tvSelectTiem.setText("");
                    tvSelectTiem.setHint("请选择就餐时间");
                    // Floor of 1: pressing minus at 1 leaves the count unchanged.
                    if (NumberOfMeals > 1) {
                        NumberOfMeals--;
                        tvNumberOfMeals.setText(String.valueOf(NumberOfMeals));
                    }
                    // Room booking needs count >= ipeoMind; with ipeoMind 6, dropping from 6 to 5
                    // disables and unchecks the switch and resets roomStatus to "0".
                    if (NumberOfMeals >= ipeoMind) {
                        switchView.setEnabled(true);
                    } else {
                        switchView.setEnabled(false);
                        switchView.setChecked(false);
                        roomStatus = "0";
                    }

                } else {
                    if (NumberOfMeals > 1) {
                        NumberOfMeals--;
                        tvNumberOfMeals.setText(String.valueOf(NumberOfMeals));
                    }
                    if (NumberOfMeals >= ipeoMind) {
                        switchView.setEnabled(true);
                    } else {
                        switchView.setEnabled(false);
                        switchView.setChecked(false);
                        roomStatus = "0";
                    }

                }


                break;
            case R.id.iv_plus:
                // Cap of 15: at 15 a toast is shown and the count stays.
                if (NumberOfMeals < 15) {
                    if (proEatNum != -1) {
                        selectTime = "";
                        subscribeEatTime = "";
                        tvSelectTiem.setText("");
                        tvSelectTiem.setHint("请选择就餐时间");
                        NumberOfMeals++;
                        tvNumberOfMeals.setText(String.valueOf(NumberOfMeals));
                        // Same threshold as minus; with ipeoMind 6, going from 5 to 6 enables the
                        // switch.
                        if (NumberOfMeals >= ipeoMind) {
                            switchView.setEnabled(true);
                        } else {
                            switchView.setEnabled(false);

                        }

                    } else {
                        NumberOfMeals++;
                        tvNumberOfMeals.setText(String.valueOf(NumberOfMeals));
                        if (NumberOfMeals >= ipeoMind) {
                            switchView.setEnabled(true);
                        } else {
                            switchView.setEnabled(false);
                        }
                    }


                } else {
                    showCustomToast("多少15人");
                }

                break;
            case R.id.tv_sir:
                //点击男士
                sirOrmadam = "1";
                // Highlights the chosen title and greys the other, so exactly one looks selected.
                tvSir.setTextColor(getResources().getColor(R.color.red_F54E37));
                tvSir.setBackground(getResources().getDrawable(R.drawable.yellow_textview_bg));
                tvMadam.setTextColor(getResources().getColor(R.color.dark_999999));
                tvMadam.setBackground(getResources().getDrawable(R.drawable.gray_textview_bg));
                break;
            case R.id.tv_madam:
                //点击女士
                sirOrmadam = "2";
                tvMadam.setTextColor(getResources().getColor(R.color.red_F54E37));
                tvMadam.setBackground(getResources().getDrawable(R.drawable.yellow_textview_bg));
                tvSir.setTextColor(getResources().getColor(R.color.dark_999999));
                tvSir.setBackground(getResources().getDrawable(R.drawable.gray_textview_bg));
                break;
            case R.id.tv_make_course:
                //点击了预定
                //请求接口
                if (!isInputEmpty()) {
                    return;
                }
                String remarks = edRemark.getText().toString().trim();
                // Builds the body from the form. The diner count comes from the text view, and the
                // time becomes milliseconds via getTimeStamp (0 if unparsable). The reply is read
                // as a BaseBean in success1.
                String reservation = api.RestaurantReservation(storeId, String.valueOf(roomStatus), tvNumberOfMeals.getText().toString().trim(), etPhone.getText().toString().trim(), sirOrmadam, etName.getText().toString().trim(), String.valueOf(getTimeStamp(subscribeEatTime)), TextUtils.isEmpty(remarks) ? "" : remarks);
                model.request(getBaseContext(), "https://client.booking.example/api/noWorries/restaurantReservation", reservation, BaseBean.class);
                break;
            case R.id.tv_buy_course:
                //点击了购买  跳转到购买的界面
                if (!isInputEmpty()) {
                    return;
                }
                // Buying sends no request here; the same form values travel as extras to
                // NumberOfMealsActivity along with store id and name.
                String timeStamp = String.valueOf(getTimeStamp(subscribeEatTime));
                String userName = etName.getText().toString().trim();
                String remarks1 = edRemark.getText().toString().trim();
                String room = String.valueOf(roomStatus);
                String phone = etPhone.getText().toString().trim();
                String tvNumber = tvNumberOfMeals.getText().toString().trim();
                Intent intent = new Intent(getBaseContext(), NumberOfMealsActivity.class);
                intent.putExtra("timeStamp", timeStamp);
                intent.putExtra("userName", userName);
                intent.putExtra("remarks", remarks1);
                intent.putExtra("room", room);
                intent.putExtra("tvNumber", tvNumber);
                intent.putExtra("sirOrmadam", sirOrmadam);
                intent.putExtra("phone", phone);
                intent.putExtra("id", storeId);
                intent.putExtra("storeName", storeName);
                startActivity(intent);
                break;
            case R.id.ll_meal_time:
                //点击了就餐时间的Item
                if (null == datetime || datetime.size() < 1)
                    return;
                showDialog();
                break;
        }
    }


    //判断输入框中是否有空值
    public boolean isInputEmpty() {
        // Checks run in order: name, phone, chosen time, then phone format. The first failure
        // shows its toast and returns false.
        if (isEmpty(etName.getText().toString().trim())) {
            showCustomToast("请输入姓名");
            return false;
        } else if (isEmpty(etPhone.getText().toString().trim())) {
            showCustomToast("请输入电话号码");
            return false;
        } else if (isEmpty(subscribeEatTime)) {
            showCustomToast("请选择就餐时间");
            return false;
        } else {
            if (!SpiderUtils.checkPhoneNumber(etPhone.getText().toString().trim())) {
                showCustomToast("请输入正确的手机号码");
                return false;
            }
        }
        return true;
    }


    @Override
    public void success() {
        // Only code 200 fills the page. Otherwise datetime stays null and the time picker never
        // opens.
        ImmediateReserrvationBean immediateReserrvationBean = model.getImmediateReserrvationBean();
        if (immediateReserrvationBean.getCode() == 200) {
            setData(immediateReserrvationBean.getData().getStore_details());
            datetime = immediateReserrvationBean.getData().getDatetime();
        }


    }


    public void setData(ImmediateReserrvationBean.DataBean.StoreDetailsBean bean) {
        if (bean == null)
            return;
        ipeoMind = bean.getPeoMin();
        // The room label is rewritten only for a positive minimum; otherwise the layout's text
        // stays.
        if (ipeoMind > 0) {
            tvipeoMind.setText("我要订包房(" + ipeoMind + "人起订)");
        }
        // One image serves as placeholder while loading and as fallback on error.
        Glide.with(getBaseContext()).load(bean.getIco()).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(zivIcon);

        tvStoreName.setText(isEmpty(bean.getStoreName()) ? "" : bean.getStoreName());
        // Kept as returned, while the text view shows "" for an empty name.
        storeName = bean.getStoreName();
        tvAddress.setText(isEmpty(bean.getStoreAdd()) ? "" : bean.getStoreAdd());
    }


    @Override
    public void fail(ErrorBean bean) {
        showCustomToast(bean.getMsg());
    }

    private void showDialog() {
        if (null == datetime)
            return;
        // The dialog gets the slot list, the current count parsed from the text view and the store
        // id.
        final SelectEatTimeDialog dialog = new SelectEatTimeDialog(ImmediateReservationActivity.this, datetime, Integer.parseInt(tvNumberOfMeals.getText().toString().trim()), storeId);
        dialog.setOnSelectListener(new SelectEatTimeDialog.OnSelectListener() {
            @Override
            public void onSelectListener(String date, String weekday, String remark, String timeSlot, int eatNum) {
                // An empty timeSlot keeps the dialog open with a toast. A valid one stores the
                // time, the display text and proEatNum, then closes it.
                if (!TextUtils.isEmpty(timeSlot)) {
                    // The concatenation without spaces is what getTimeStamp parses at submit;
                    // selectTime, with spaces and the remark, is only shown.
                    subscribeEatTime = date + weekday + timeSlot;
                    selectTime = date + " " + weekday + " " + timeSlot + " " + remark;
                    tvSelectTiem.setText(selectTime);
                    //储存最大就餐（推荐）人数
                    proEatNum = eatNum;
                    dialog.cancel();
                } else {
                    showCustomToast("请选择预约时间段");
                }

            }
        });
        dialog.show();
        // Dims the page behind the dialog; the dismiss listener restores it.
        setBgBlack();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setBgwrite();
                // Sets the first slot's flag back to true on close. The meal-time click opens the
                // dialog only when the list has an entry, so get(0) is in range.
                if (datetime != null) {
                    datetime.get(0).setFirst(true);
                }
            }
        });
    }

    /**
     * True for null as well as "".
     */
    public boolean isEmpty(String string) {
        return TextUtils.isEmpty(string);
    }

    @Override
    public void success1() {
        BaseBean baseBean = model.getBaseBean();
        // A missing body is ignored; only code 200 opens the confirmation and dims the background.
        if (baseBean == null) {
            return;
        }
        if (baseBean.getCode() == 200) {
            makeAnAppointmentDialog.show();
            setBgBlack();

        }
    }

    @Override
    public void fail1(ErrorBean bean) {
        // A null error or one with an empty message shows nothing.
        if (bean == null || TextUtils.isEmpty(bean.getMsg()))
            return;
        showCustomToast(bean.getMsg());
    }

    @SuppressLint("SimpleDateFormat")
    public long getTimeStamp(String date) {
        // Parses the pattern year年month月day日hour:minute in GMT+8 and returns milliseconds since
        // the epoch; a ParseException is printed and 0 returned.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        long time = 0;
        try {
            Date date1 = sdf.parse(date);
            time = date1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
}
