/*
 * Hosts the app's main screen: a side drawer with a user menu, a five-button bottom bar, and a
 * content area that switches between five fragments. Bottom-bar clicks and the "index" extra of a
 * new intent both go through showFragment, which swaps the visible fragment, and
 * setBottomTextColor, which updates the bar's selected state. Most drawer entries first check
 * UtilFileDB.ISNOTLOGIN() and open the login screen with request code 2 when it returns true.
 * onActivityResult then toggles the drawer header between its login prompt and its member row from
 * the result code. The header views sit in static fields, are filled in initView and are cleared
 * in onDestroy.
 */
package com.dalritor.spider.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.home.AgreementInfo;
import com.dalritor.spider.tool.AppEquipmentUtil;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.fragment.EchoFragment;
import com.dalritor.spider.ui.fragment.HomeFragment;
import com.dalritor.spider.ui.fragment.OutputValueFragment;
import com.dalritor.spider.ui.fragment.PocketFragment;
import com.dalritor.spider.ui.fragment.TreasureFragment;
import com.dalritor.spider.ui.home.message.MessageListActivity;
import com.dalritor.spider.ui.user.account.view.MyAccountActivity;
import com.dalritor.spider.ui.user.collect.view.MyCollectActivity;
import com.dalritor.spider.ui.user.order.MyOrderActivity;
import com.dalritor.spider.ui.user.order.footprint.FootprintActivity;
import com.dalritor.spider.ui.user.order.shop.view.MyShopActivity;
import com.dalritor.spider.ui.user.order.ticket.view.MyTicketActivity;
import com.dalritor.spider.ui.user.personal.LoginActivity;
import com.dalritor.spider.ui.user.personal.information.InformationActivity;
import com.dalritor.spider.ui.user.personal.member.MemberActivity;
import com.dalritor.spider.ui.user.setting.SettingActivity;
import com.dalritor.spider.ui.web.AgeementWebViewActivity;
import com.dalritor.spider.ui.web.WebActivity;
import com.dalritor.spider.widget.CallPhoneDialog;
import com.dalritor.spider.widget.LinearLayoutForListView;
import com.dalritor.spider.widget.NavigationButton;
import com.dalritor.spider.widget.SpiderFloatingWindow;
import com.dalritor.spider.zxing.activity.CaptureActivity;

public class MainFragment extends BaseActivity implements View.OnClickListener {
    /**
     * Static so that code outside this instance can open or close the drawer. It is assigned in
     * initView and set to null in onDestroy.
     */
    public static DrawerLayout drawer;

    @BindView(R.id.nav_view)
    NavigationView navigationView;//这里侧边栏用的是NavigationView
    /**
     * Not bound by ButterKnife because it lives in the NavigationView header; initView looks it up
     * there, so initBeforeData depends on initView having run first.
     */
    LinearLayoutForListView lvListViewUser;
    @BindView(R.id.nav_item_home)
    NavigationButton navItemHome;
    @BindView(R.id.nav_item_outputvalue)
    NavigationButton navItemOutputvalue;
    @BindView(R.id.nav_item_pocket)
    NavigationButton navItemPocket;
    @BindView(R.id.nav_item_treasure)
    NavigationButton navItemTreasure;
    @BindView(R.id.nav_item_echo)
    NavigationButton navItemEcho;


    HomeFragment homeFragment;
    OutputValueFragment outputValueFragment;
    PocketFragment pocketFragment;
    TreasureFragment treasureFragment;
    EchoFragment echoFragment;

    FragmentManager mFragmentManager;

    private Intent intent;

    /**
     * These static header views are written in initView, updated by the handler and
     * onActivityResult, and nulled in onDestroy only while they still belong to this instance.
     */
    public static RelativeLayout rlUserMember;
    public static TextView tvLevelIntegral;
    public static TextView tv_home_user_nav_header_level;
    public static LinearLayout llLoginStatus;
    //再点一次退出
    private final int INTERVAL = 2000;
    /**
     * Time of the last back press that showed the exit toast; 0 until the first press, so the
     * first press always shows the toast.
     */
    private long mExitTime;

    @BindView(R.id.iv_app_back)
    ImageView ivAppBack;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.view_top_color)
    View view_top_color;
    @BindView(R.id.rl_model_top)
    RelativeLayout rlModelTop;

    /**
     * Request code of the scan; the overlay-permission screen keeps request code 1.
     */
    private int REQUEST_CODE = 3;
    @BindView(R.id.app_bar_bottom_linear_layout)
    LinearLayout appBarBottomLinearLayout;
    /**
     * Hides Activity.RESULT_OK, so onActivityResult treats a result as success only when the
     * result code equals 161.
     */
    private int RESULT_OK = 161;
    /**
     * When false, back presses go to outputValueFragment.onBackPress instead of closing the
     * screen; only changeBottomBarShow sets it.
     */
    private boolean isBottomShow = true;

    @Override
    protected int setMainLayout() {
        return R.layout.fragment_main;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int type = intent.getIntExtra("index", 0);
        showFragment(type);
        setBottomTextColor(type);
    }

    @Override
    protected void initView() {
        //隐藏状态栏
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .fullScreen(true)
                .addTag("PicAndColor")
                .statusBarDarkFont(true, .2f)
                .init();
        //有虚拟导航栏时，底部留出导航栏的高度
        if (AppEquipmentUtil.hasNavBar(this)) {
            // Sets bottomView's height to the on-screen navigation bar so the bottom bar is not
            // hidden behind it in full-screen mode; without a navigation bar the layout's own
            // height stays.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomView.getLayoutParams();
            layoutParams.height = AppEquipmentUtil.getBottomKeyboardHeight(this);
            bottomView.setLayoutParams(layoutParams);
        }
        // The drawer's user widgets are inside header 0 of the NavigationView, so they are found
        // through the header rather than the activity layout.
        View headerView = navigationView.getHeaderView(0);
        lvListViewUser = headerView.findViewById(R.id.lv_listview_user);
        rlUserMember = headerView.findViewById(R.id.rl_user_member);
        tvLevelIntegral = headerView.findViewById(R.id.my_sign_sub_txt);
        tv_home_user_nav_header_level = headerView.findViewById(R.id.tv_home_user_nav_header_level);
        llLoginStatus = headerView.findViewById(R.id.ll_login_status);
        llLoginStatus.setOnClickListener(this);
        headerView.findViewById(R.id.ll_nav_user_item1).setOnClickListener(this);
        headerView.findViewById(R.id.ll_nav_user_item2).setOnClickListener(this);
        headerView.findViewById(R.id.ll_nav_user_item3).setOnClickListener(this);
        // Assigning the static drawer here means the latest created instance owns it; onDestroy
        // compares against it before clearing.
        drawer = findViewById(R.id.drawer_layout);
        navItemHome.init(R.drawable.tab_icon_home, R.string.home_bottom1, HomeFragment.class);
        navItemOutputvalue.init(R.drawable.tab_icon_outputvalue, R.string.home_bottom2, OutputValueFragment.class);
        navItemPocket.init(R.drawable.tab_icon_pocket, R.string.home_bottom3, PocketFragment.class);
        navItemTreasure.init(R.drawable.tab_icon_treasure, R.string.home_bottom4, OutputValueFragment.class);
        navItemEcho.init(R.drawable.tab_icon_echo, R.string.home_bottom5, PocketFragment.class);

        mFragmentManager = getSupportFragmentManager();
        navItemHome.setSelected(true);
    }

    //显示悬浮view
    private void showFloatingWindow() {
        // Runs only on API levels above 23; on Marshmallow and below the method does nothing, so
        // no window is shown and no permission is requested.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                new SpiderFloatingWindow(this);
            } else {
                requestAlertWindowPermission();
            }
        }
    }

    @Override
    protected void initBeforeData() {
        mFragmentManager = getSupportFragmentManager();
        lvListViewUser.setAdapter(new MainAdapter(this, getResources().getStringArray(R.array.user_item)));
        lvListViewUser.setOnItemClickListener(onItemClickListener);
        // A logged-in user gets the member row instead of the login prompt; when not logged in the
        // layout's defaults are left as they are.
        if (!UtilFileDB.ISNOTLOGIN()) {
            llLoginStatus.setVisibility(View.GONE);
            rlUserMember.setVisibility(View.VISIBLE);

        }
        // Shows tab 0 first, which creates and adds HomeFragment, and marks the home button as
        // selected.
        showFragment(0);
        setBottomTextColor(0);

    }

    /**
     * Asks the user before leaving the app for the system overlay-permission screen.
     */
    private void requestAlertWindowPermission() {
        // The dialog is built once and reused, so repeated calls show the same instance rather
        // than stacking new ones.
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this).setMessage("请授予悬浮窗权限").setPositiveButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int i) {
                    mAlertDialog.cancel();
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.parse("package:com.dalritor.spider"));
                    // Request code 1 is matched in onActivityResult, which retries
                    // showFloatingWindow when the result code is 161.
                    startActivityForResult(intent, 1);
                }
            }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int i) {
                    mAlertDialog.cancel();
                }
            }).create();
        }
        mAlertDialog.show();
    }

    private AlertDialog mAlertDialog;


    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else if (isBottomShow) {
            super.onBackPressed();
        } else {
            outputValueFragment.onBackPress();
        }
    }

    private void showFragment(int index) {
        // Every fragment created so far is hidden first, then only the chosen one is added or
        // shown, so exactly one is visible after the commit.
        FragmentTransaction fragTransaction = mFragmentManager.beginTransaction();
        /* 先隐藏所有Fragment*/
        if (homeFragment != null) {
            fragTransaction.hide(homeFragment);
        }
        if (outputValueFragment != null) {
            fragTransaction.hide(outputValueFragment);
        }
        if (pocketFragment != null) {
            fragTransaction.hide(pocketFragment);
        }
        if (treasureFragment != null) {
            fragTransaction.hide(treasureFragment);
        }
        if (echoFragment != null) {
            fragTransaction.hide(echoFragment);
        }
        // Each fragment is created and added to main_content on first use and only shown
        // afterwards, so a tab keeps its state between switches. An index outside 0 to 4 leaves
        // every fragment hidden.
        switch (index) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    fragTransaction.add(R.id.main_content, homeFragment);
                } else {
                    fragTransaction.show(homeFragment);
                }
                break;
            case 1:
                // Tabs 1 to 4 hide the back icon and tint the status-bar spacer: white for tabs 1,
                // 3 and 4, the primary color for tab 2. The home button's click restores both.
                showNavationBarColor();
                topView.setBackgroundColor(getResources().getColor(R.color.white));
                if (outputValueFragment == null) {
                    outputValueFragment = new OutputValueFragment();
                    fragTransaction.add(R.id.main_content, outputValueFragment);
                } else {
                    fragTransaction.show(outputValueFragment);
                }
                break;
            case 2:
                showNavationBarColor();
                topView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                if (pocketFragment == null) {
                    pocketFragment = new PocketFragment();
                    fragTransaction.add(R.id.main_content, pocketFragment);
                } else {
                    fragTransaction.show(pocketFragment);
                }
                break;
            case 3:
                showNavationBarColor();
                topView.setBackgroundColor(getResources().getColor(R.color.white));
                if (treasureFragment == null) {
                    treasureFragment = new TreasureFragment();
                    fragTransaction.add(R.id.main_content, treasureFragment);
                } else {
                    fragTransaction.show(treasureFragment);
                }
                break;
            case 4:
                showNavationBarColor();
                topView.setBackgroundColor(getResources().getColor(R.color.white));
                if (echoFragment == null) {
                    echoFragment = new EchoFragment();
                    fragTransaction.add(R.id.main_content, echoFragment);
                } else {
                    fragTransaction.show(echoFragment);
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets this run after the state has been saved, as it can from
        // onNewIntent or onActivityResult, without throwing.
        fragTransaction.commitAllowingStateLoss();
    }


    /**
     * Clears all five selections and hides rlModelTop, then selects the button for the position.
     * Position 0 also hides view_top_color.
     */
    private void setBottomTextColor(int position) {
        navItemHome.setSelected(false);
        navItemOutputvalue.setSelected(false);
        navItemPocket.setSelected(false);
        navItemTreasure.setSelected(false);
        navItemEcho.setSelected(false);
        rlModelTop.setVisibility(View.GONE);
        switch (position) {
            case 0:
                navItemHome.setSelected(true);
                view_top_color.setVisibility(View.GONE);
                break;
            case 1:
                break;

            case 2:
                navItemPocket.setSelected(true);
                break;
            case 3:
                navItemTreasure.setSelected(true);
                break;
            case 4:
                navItemEcho.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * Only hides the back icon; called by every tab except home when it is shown.
     */
    private void showNavationBarColor() {
        if (ivAppBack.getVisibility() == View.VISIBLE) {
            ivAppBack.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the first ACTION_DOWN of a press acts; repeats and ACTION_UP are still
            // consumed, so holding the key does not trigger the exit twice.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else if (!isBottomShow) {
                    outputValueFragment.onBackPress();
                } else {
                    // Exit needs two presses within INTERVAL. Example: a press at 10000 ms shows
                    // the toast and stores 10000; a second press at 11500 ms gives 1500, which is
                    // not above 2000, so the activity finishes. A second press at 12500 ms gives
                    // 2500, which shows the toast again.
                    if ((System.currentTimeMillis() - mExitTime) > INTERVAL) {
                        showCustomToast("再按一次退出程序");
                        mExitTime = System.currentTimeMillis();

                    } else {
                        // Result code 1 is set before finish so that a caller that started this
                        // screen for a result can tell a user-requested exit apart.
                        setResult(1);
                        finish();
                    }
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @OnClick({R.id.iv_menu_left, R.id.nav_item_home, R.id.nav_item_outputvalue, R.id.nav_item_pocket, R.id.nav_item_treasure, R.id.nav_item_echo, R.id.iv_wrsp_home_msg, R.id.iv_wrsp_home_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                drawer.openDrawer(Gravity.START);
                break;
            case R.id.nav_item_home:
                // Brings back the back icon and the transparent spacer that the other tabs hide or
                // tint before home is shown again.
                ivAppBack.setVisibility(View.VISIBLE);
                topView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                showFragment(0);
                setBottomTextColor(0);
                break;
            case R.id.nav_item_outputvalue:
                // When UtilFileDB.ISNOTLOGIN() returns true the login screen opens with request code
                // 2; otherwise the web page opens with the stored user id.
                if (UtilFileDB.ISNOTLOGIN()) {
                    intent = new Intent(this, LoginActivity.class);
                    openForResultActivity(intent, 2);
                } else {
                    startActivity(WebActivity.newIntent(this, "http://h5.webapp.example/h5/?userID=" + UtilFileDB.LOGINUID()));
                }
                break;
            case R.id.nav_item_pocket:
                // Pocket is the only bottom tab behind login; treasure and echo switch straight
                // away.
                if (UtilFileDB.ISNOTLOGIN()) {
                    intent = new Intent(this, LoginActivity.class);
                    openForResultActivity(intent, 2);
                } else {
                    showFragment(2);
                    setBottomTextColor(2);
                }
                break;
            case R.id.nav_item_treasure:
                showFragment(3);
                setBottomTextColor(3);
                break;
            case R.id.nav_item_echo:
                showFragment(4);
                setBottomTextColor(4);
                break;
            case R.id.iv_wrsp_home_scan:
                // The scan result comes back in onActivityResult under REQUEST_CODE.
                startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_CODE);
                break;
            case R.id.iv_wrsp_home_msg://消息
                openActivity(MessageListActivity.class);
                break;
            default:
                break;
        }
    }

    // UI Handler
    public Handler handler = new Handler() {
        // Message what 1 opens the drawer. Any other what switches the header to the member row,
        // shows msg.obj as the points value and builds the level text as "V" plus the stored
        // SpiderUserLevel value.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                drawer.openDrawer(Gravity.START);
            } else {
                rlUserMember.setVisibility(View.VISIBLE);
                llLoginStatus.setVisibility(View.GONE);
                tvLevelIntegral.setText("当前您的积分为" + msg.obj + "分");
                tv_home_user_nav_header_level.setText("V"+ UtilFileDB.SELETEDATA("SpiderUserLevel"));
            }

        }
    };


    /**
     * Entries of the drawer's user list, for positions 0 to 7, each open a user screen. Positions
     * from 8 on do nothing.
     */
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
            // Any entry tapped while logged out opens login with request code 2, and the result is
            // handled in onActivityResult.
            if (UtilFileDB.ISNOTLOGIN()) {
                //未登录
                intent = new Intent(MainFragment.this, LoginActivity.class);
                openForResultActivity(intent, 2);
            } else {
                if (position == 0) {
                    openActivity(InformationActivity.class);
                } else if (position == 1) {
                    startActivity(new Intent(MainFragment.this, MyAccountActivity.class));
                } else if (position == 2) {
                    startActivity(new Intent(MainFragment.this, MyOrderActivity.class));
                } else if (position == 3) {
                    startActivity(new Intent(MainFragment.this, MyShopActivity.class));
                } else if (position == 4) {
                    Intent intent = MyTicketActivity.newIntent(MainFragment.this, -1, null, null);
                    startActivity(intent);
                } else if (position == 5) {
                    startActivity(new Intent(MainFragment.this, MemberActivity.class));
                } else if (position == 6) {
                    startActivity(new Intent(MainFragment.this, MyCollectActivity.class));
                } else if (position == 7) {
                    startActivity(new Intent(MainFragment.this, FootprintActivity.class));
                }
            }
        }
    };
    /**
     * Handles the header's login row and its three fixed items, which initView registers with this
     * listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_login_status://登录
                // Tapping the login row while already logged in does nothing.
                if (UtilFileDB.ISNOTLOGIN()) {
                    intent = new Intent(MainFragment.this, LoginActivity.class);
                    openForResultActivity(intent, 2);
                }
                break;
            case R.id.ll_nav_user_item1://设置
                if (UtilFileDB.ISNOTLOGIN()) {
                    intent = new Intent(MainFragment.this, LoginActivity.class);
                    openForResultActivity(intent, 2);
                } else {
                    // Settings also opens with request code 2, so its result codes 3 and 5 lead to
                    // the logout handling in onActivityResult.
                    intent = new Intent(MainFragment.this, SettingActivity.class);
                    openForResultActivity(intent, 2);
                }
                break;
            case R.id.ll_nav_user_item2://帮助中心
                if (UtilFileDB.ISNOTLOGIN()) {
                    intent = new Intent(MainFragment.this, LoginActivity.class);
                    openForResultActivity(intent, 2);
                } else {
                    // The help URL comes from cached agreement data; when that is absent, or
                    // reading getData().getHelp() throws, the fixed help page is used instead.
                    AgreementInfo agreementInfo = (AgreementInfo) UtilFileDB.SELETEDATA("agreementInfoh5");
                    Intent intent = new Intent(this, AgeementWebViewActivity.class);
                    try {
                        if (agreementInfo != null)
                            intent.putExtra("url", agreementInfo.getData().getHelp());
                        else
                            intent.putExtra("url", "http://h5.webapp.example/help");
                    } catch (Exception e) {
                        intent.putExtra("url", "http://h5.webapp.example/help");
                    }
                    intent.putExtra("title", "帮助中心");
                    openIntent(intent);
                }
                break;
            case R.id.ll_nav_user_item3://客服
                if (UtilFileDB.ISNOTLOGIN()) {
                    intent = new Intent(MainFragment.this, LoginActivity.class);
                    openForResultActivity(intent, 2);
                } else {
                    // The hotline number comes from UtilFileDB; when it is null,
                    // showCallPhoneDialog shows nothing.
                    showCallPhoneDialog(UtilFileDB.RHTSPIDERCUSTOMERHOTLINE());
                }
                break;
        }
    }

    /**
     * 打电话对话框
     */
    private void showCallPhoneDialog(String data) {

        // No dialog is shown for a null number.
        if (data != null) {
            CallPhoneDialog callPhoneDialog = new CallPhoneDialog(data, this);
            callPhoneDialog.setOnButtoneClickListener(new CallPhoneDialog.onButtoneClickListener() {
                @Override
                public void onClickListener(String num) {
                    // ACTION_DIAL only opens the dialer with the number filled in, so the call
                    // still needs the user's confirmation and no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri uri = Uri.parse("tel:" + data);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
            callPhoneDialog.show();
        }
    }

    /**
     * Requests 1 and REQUEST_CODE are handled only for result code 161. Request 2 is checked only
     * when the result code is anything else.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                showFloatingWindow();
            } else if (requestCode == REQUEST_CODE) {
                // The main screen's own scan; the home page's scan is shown by HomeFragment.
                // Assumes data and its extras are non-null.
                Bundle bundle = data.getExtras();
                showCustomToast(bundle.getString("qr_scan_result"));
            }
        } else if (requestCode == 2) {
            // Result code 1 switches the header to the member row. Codes 3 and 5 switch it back to
            // the login prompt, and 5 also reopens login under request code 2. Any other code
            // leaves the header as it is.
            if (resultCode == 1) {
                rlUserMember.setVisibility(View.VISIBLE);
                llLoginStatus.setVisibility(View.GONE);
            } else if (resultCode == 3) {//退出
                rlUserMember.setVisibility(View.GONE);
                llLoginStatus.setVisibility(View.VISIBLE);
            } else if (resultCode == 5) {
                rlUserMember.setVisibility(View.GONE);
                llLoginStatus.setVisibility(View.VISIBLE);
                intent=new Intent(this, LoginActivity.class);
                openForResultActivity(intent,2);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static views are cleared only when the static drawer is still this activity's drawer
        // layout. A newer instance that has already replaced them in its initView keeps its
        // references.
        if (drawer == findViewById(R.id.drawer_layout)) {
            drawer = null;
            rlUserMember = null;
            tvLevelIntegral = null;
            tv_home_user_nav_header_level = null;
            llLoginStatus = null;
        }
    }

    /**
     * Shows or hides the bottom bar and records the state that both back-handling paths read, so
     * hiding the bar routes back presses to outputValueFragment.
     */
    public void changeBottomBarShow(boolean isBottomShow) {
        this.isBottomShow = isBottomShow;
        if (this.isBottomShow)
            appBarBottomLinearLayout.setVisibility(View.VISIBLE);
        else
            appBarBottomLinearLayout.setVisibility(View.GONE);
    }
}
