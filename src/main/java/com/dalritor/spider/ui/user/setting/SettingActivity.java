/*
 * Runs the user's settings screen: payment and message-alert switches, cache size and clearing,
 * password and fingerprint screens, and login or logout. initBeforeData creates the model and asks
 * for the current settings. The reply reaches success as a SettingBean, which sets isInit and
 * checks each box whose server value is 1. Every bound click goes to onViewClicked, which opens a
 * screen, expands a section, or sends a one-key change through mModel with a request type from 1
 * to 6 and the wanted on/off flag. success then uses that type and flag to set the matching box,
 * and isPushMsg, updated there, decides whether the three lower message boxes accept taps.
 */
package com.dalritor.spider.ui.user.setting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.tool.DataCleanManager;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.tool.fingerprint.FingerPrintActivity;
import com.dalritor.spider.ui.user.order.shopping.dialog.HintDialog;
import com.dalritor.spider.ui.user.personal.LoginActivity;
import com.dalritor.spider.ui.user.personal.ModifyPasswordActivity;
import com.dalritor.spider.ui.user.setting.bean.SettingBean;
import com.dalritor.spider.ui.user.setting.contact.SettingRequestCallback;
import com.dalritor.spider.ui.user.setting.model.SettingRequestModelImpl;
import com.dalritor.spider.widget.DialogHelper;
import com.dalritor.spider.widget.PreferenceItem;
import com.dalritor.spider.widget.TopTabToolView;

import java.io.File;
import java.util.HashMap;

/**
 * Also serves as the SettingRequestCallback for its own model, so every server reply returns to
 * success or fail on this instance.
 */
public class SettingActivity extends BaseActivity implements SettingRequestCallback {

    @BindView(R.id.setting_tool_view)
    TopTabToolView settingToolView;
    @BindView(R.id.setting_tips3_arrows_image_view)
    ImageView settingTips3ArrowsImageView;
    @BindView(R.id.setting_pay_tips1_check_box)
    CheckBox settingPayTips1CheckBox;
    @BindView(R.id.setting_pay_tips1_relative_layout)
    RelativeLayout settingPayTips1RelativeLayout;
    @BindView(R.id.setting_pay_tips2_check_box)
    CheckBox settingPayTips2CheckBox;
    @BindView(R.id.setting_pay_tips2_relative_layout)
    RelativeLayout settingPayTips2RelativeLayout;
    @BindView(R.id.setting_tips4_arrows_image_view)
    ImageView settingTips4ArrowsImageView;
    @BindView(R.id.setting_message_receive_title_text_view)
    TextView settingMessageReceiveTitleTextView;
    @BindView(R.id.setting_message_tips1_check_box)
    CheckBox settingMessageTips1CheckBox;
    @BindView(R.id.setting_message_tips2_check_box)
    CheckBox settingMessageTips2CheckBox;
    @BindView(R.id.setting_message_tips3_check_box)
    CheckBox settingMessageTips3CheckBox;
    @BindView(R.id.setting_message_tips4_check_box)
    CheckBox settingMessageTips4CheckBox;
    @BindView(R.id.setting_message_linear_layout)
    LinearLayout settingMessageLinearLayout;
    @BindView(R.id.setting_tips5_text_view)
    TextView settingTips5TextView;
    @BindView(R.id.setting_login_btn_tv)
    TextView settingLoginBtnTv;
    @BindView(R.id.setting_tips1_relative_layout)
    PreferenceItem settingTips1RelativeLayout;
    @BindView(R.id.setting_tips2_relative_layout)
    PreferenceItem settingTips2RelativeLayout;

    /**
     * Expanded state of the payment section. Each tap on setting_tips3 flips it once isInit is
     * true, and it keeps the arrow rotation in step: 180 degrees when open, 0 when closed.
     */
    private boolean isShowPayManager = false;//显示支付
    /**
     * Expanded state of the message section, driven by setting_tips4 in the same way as
     * isShowPayManager.
     */
    private boolean isShowMessageSetting = false;//显示消息提醒设置

    /**
     * Mirrors the push master switch. It is set from data.getPush() on load and from type-3
     * replies. While it is false, taps on message boxes 2 to 4 return without a request, and
     * because the tap was undone the box keeps its old state.
     */
    private boolean isPushMsg = false;

    /**
     * Both are used only by the cache-clear branch and are replaced on each tap there.
     */
    private Handler handler;
    private ProgressDialog progressDialog;

    /**
     * Created in initBeforeData. It is used for the full load, request(this), and for each single
     * change, request(this, map, type, flag).
     */
    private SettingRequestModelImpl mModel;

    private HintDialog mHintDialog;

    /**
     * Stays false until the first SettingBean reply. While it is false, taps on the two expandable
     * sections send the load request again instead of expanding.
     */
    private boolean isInit = false;

    @Override
    protected int setMainLayout() {
        return R.layout.setting_activity;
    }

    @Override
    protected void initView() {
        // The toolbar's left button just closes the screen without setting a result.
        settingToolView.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If measuring the cache throws, the label keeps its layout text and only the stack trace
        // is printed.
        try {
            settingTips5TextView.setText(DataCleanManager.getCacheSize(getExternalCacheDir()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When ISNOTLOGIN() is true the button reads 登录 and every click in onViewClicked goes to
        // LoginActivity. When it is false the button reads 退出登录.
        if (UtilFileDB.ISNOTLOGIN()) {
            settingLoginBtnTv.setText("登录");
        } else {
            settingLoginBtnTv.setText("退出登录");
        }

        // Exactly one of the two password rows is shown. PAYMENTTYPE() true shows tips2, which
        // opens ModifyTransactionPwdActivity. False shows tips1, which opens
        // TransactionPasswordActivity.
        if (UtilFileDB.PAYMENTTYPE()) {
            settingTips1RelativeLayout.setVisibility(View.GONE);
            settingTips2RelativeLayout.setVisibility(View.VISIBLE);
        } else {
            settingTips1RelativeLayout.setVisibility(View.VISIBLE);
            settingTips2RelativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initBeforeData() {
        // The model is built before the request because both the load and every later toggle go
        // through this single instance.
        mModel = new SettingRequestModelImpl(this);
        mModel.request(this);
    }

    /**
     * This id list must match the views that SettingActivity_ViewBinding wires to onViewClicked. A
     * view left out of either place stops reaching the switch below.
     */
    @OnClick({R.id.item_setting_update_user_pwd, R.id.setting_login_btn_finger, R.id.setting_login_btn_tv,
            R.id.setting_tips1_relative_layout, R.id.setting_tips2_relative_layout, R.id.setting_tips3_relative_layout, R.id.setting_tips4_relative_layout, R.id.setting_tips5_relative_layout,
            R.id.setting_pay_tips1_check_box, R.id.setting_pay_tips2_check_box,
            R.id.setting_message_tips1_check_box, R.id.setting_message_tips2_check_box, R.id.setting_message_tips3_check_box, R.id.setting_message_tips4_check_box})
    public void onViewClicked(View view) {
        // A CheckBox has already flipped when onClick runs: flip it back, so the branches below
        // read the state before the tap; success() then sets the new state from the reply.
        if (view instanceof CheckBox) ((CheckBox) view).toggle();
        // This guard runs before the switch. While ISNOTLOGIN() is true no setting changes, and any
        // click, the bottom button included, opens LoginActivity with request code 2.
        if (UtilFileDB.ISNOTLOGIN()) {
            openForResultActivity(new Intent(SettingActivity.this, LoginActivity.class), 2);
            return;
        }
        switch (view.getId()) {
            // The password and fingerprint screens both use request code 1. onActivityResult
            // treats result 2 from them as a reason to close this screen with result 5.
            case R.id.item_setting_update_user_pwd:
                openForResultActivity(new Intent(SettingActivity.this, ModifyPasswordActivity.class), 1);
                break;
            case R.id.setting_login_btn_finger:
                openForResultActivity(new Intent(SettingActivity.this, FingerPrintActivity.class), 1);
                break;
            // These two open without a result, so nothing here reacts when they close.
            case R.id.setting_tips1_relative_layout:
                openActivity(TransactionPasswordActivity.class);
                break;
            case R.id.setting_tips2_relative_layout:
                openActivity(ModifyTransactionPwdActivity.class);
                break;
            //收付方式管理
            case R.id.setting_tips3_relative_layout:
                if (isInit) {
                    if (!isShowPayManager) {
                        isShowPayManager = true;
                        // Rotation and visibility change together with the flag. Setting one
                        // without the others leaves the arrow and the rows out of step.
                        settingTips3ArrowsImageView.setRotation(180f);
                        settingPayTips1RelativeLayout.setVisibility(View.VISIBLE);
                        settingPayTips2RelativeLayout.setVisibility(View.VISIBLE);
                    } else {
                        isShowPayManager = false;
                        settingTips3ArrowsImageView.setRotation(0f);
                        settingPayTips1RelativeLayout.setVisibility(View.GONE);
                        settingPayTips2RelativeLayout.setVisibility(View.GONE);
                    }
                } else {
                    // If the first load failed or has not arrived yet, the tap retries it. The
                    // user must tap again after success to expand.
                    mModel.request(this);
                }
                break;
            //消息提醒设置
            case R.id.setting_tips4_relative_layout:
                if (isInit) {
                    if (!isShowMessageSetting) {
                        isShowMessageSetting = true;
                        settingTips4ArrowsImageView.setRotation(180f);
                        settingMessageLinearLayout.setVisibility(View.VISIBLE);
                    } else {
                        isShowMessageSetting = false;
                        settingTips4ArrowsImageView.setRotation(0f);
                        settingMessageLinearLayout.setVisibility(View.GONE);
                    }
                } else {
                    mModel.request(this);
                }
                break;
            //清除缓存
            case R.id.setting_tips5_relative_layout:
                // A new Handler is made per tap. The cache is deleted, the dialog closes after
                // 1500 ms and the label is set to the fixed text "0.0MB".
                deleteFiles(getExternalCacheDir());
                // The delete runs at once on the UI thread. The 1500 ms delay below only controls
                // how long the wait dialog is shown.
                handler = new Handler();
                progressDialog = DialogHelper.getWaitDialog(SettingActivity.this, "清除缓存...");
                progressDialog.show();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        progressDialog.dismiss();
                        settingTips5TextView.setText("0.0MB");
                        showCustomToast("清除完成");
                    }
                }, 1500);
                break;

            case R.id.setting_pay_tips1_check_box:
                HashMap<String, String> map = new HashMap<>();
                // isChecked is the state before the tap, because the toggle was undone above. For
                // example, a checked box sends fingerPay "0" with type 1 and flag false, and
                // success(…, 1, false) then unchecks it. An unchecked box sends "1" with flag
                // true.
                if (settingPayTips1CheckBox.isChecked()) {
                    map.put("fingerPay", "0");
                    mModel.request(this, map, 1, false);
                } else {
                    map.put("fingerPay", "1");
                    mModel.request(this, map, 1, true);
                }
                break;
            case R.id.setting_pay_tips2_check_box:
                HashMap<String, String> map2 = new HashMap<>();
                // Same pattern as fingerPay, with the secretPay key and request type 2.
                if (settingPayTips2CheckBox.isChecked()) {
                    map2.put("secretPay", "0");
                    mModel.request(this, map2, 2, false);
                } else {
                    map2.put("secretPay", "1");
                    mModel.request(this, map2, 2, true);
                }
                break;
            case R.id.setting_message_tips1_check_box:
                HashMap<String, String> map3 = new HashMap<>();
                // Turning push off sends "0" for all seven alert keys at once. Turning it on sends
                // only pushState "1", so the three lower boxes stay off until each is switched on
                // again.
                if (settingMessageTips1CheckBox.isChecked()) {
                    map3.put("pushState", "0");
                    map3.put("snatchingState", "0");
                    map3.put("shopChangeState", "0");
                    map3.put("noticeState", "0");
                    map3.put("customerState", "0");
                    map3.put("shockRefresh", "0");
                    map3.put("voiceNotice", "0");
                    mModel.request(this, map3, 3, false);
                } else {
                    map3.put("pushState", "1");
                    mModel.request(this, map3, 3, true);
                }

                break;
            case R.id.setting_message_tips2_check_box:
                // The lower alert boxes do nothing while push is off, and no request is sent.
                if (!isPushMsg) {
                    return;
                }
                HashMap<String, String> map4 = new HashMap<>();
                if (settingMessageTips2CheckBox.isChecked()) {
                    map4.put("snatchingState", "0");
                    mModel.request(this, map4, 4, false);
                } else {
                    map4.put("snatchingState", "1");
                    mModel.request(this, map4, 4, true);
                }
                break;
            case R.id.setting_message_tips3_check_box:
                if (!isPushMsg) {
                    return;
                }
                // Same pattern as type 4, with the shopChangeState key and request type 5.
                HashMap<String, String> map5 = new HashMap<>();
                if (settingMessageTips3CheckBox.isChecked()) {
                    map5.put("shopChangeState", "0");
                    mModel.request(this, map5, 5, false);
                } else {
                    map5.put("shopChangeState", "1");
                    mModel.request(this, map5, 5, true);
                }
                break;
            case R.id.setting_message_tips4_check_box:
                if (!isPushMsg) {
                    return;
                }
                // Same pattern, with the noticeState key and request type 6.
                HashMap<String, String> map6 = new HashMap<>();
                if (settingMessageTips4CheckBox.isChecked()) {
                    map6.put("noticeState", "0");
                    mModel.request(this, map6, 6, false);
                } else {
                    map6.put("noticeState", "1");
                    mModel.request(this, map6, 6, true);
                }
                break;
            //退出
            case R.id.setting_login_btn_tv:
                if (UtilFileDB.ISNOTLOGIN()) {
                    openForResultActivity(new Intent(SettingActivity.this, LoginActivity.class), 2);
                } else {
                    // Result 3 tells the opening screen that the user logged out. The same
                    // UtilFileDB call also comes before result 5 in onActivityResult.
                    UtilFileDB.showStatusRmlsDeleteData();
                    setResult(3);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            UtilFileDB.showStatusRmlsDeleteData();
            setResult(5);
            finish();
        } else if (requestCode == 2 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }

    @Override
    public void success(Object bean, int requestType, boolean b) {
        if (bean instanceof SettingBean) {
            //加载页面数据
            isInit = true;
            SettingBean.DataBean data = ((SettingBean) bean).getData();
            //指纹支付（1：开启，0：关闭)
            if (data.getFinger() == 1) {
                settingPayTips1CheckBox.setChecked(true);
            }

            //密码支付（1：开启，0：关闭)
            if (data.getSecret() == 1) {
                settingPayTips2CheckBox.setChecked(true);
            }

            //push开关( 1：开启，0：关闭)
            if (data.getPush() == 1) {
                // isPushMsg is set in both branches, so the lower-box guard in onViewClicked
                // follows the server value after each load.
                isPushMsg = true;
                settingMessageTips1CheckBox.setChecked(true);
            } else {
                isPushMsg = false;
            }

            //抢单提醒(1：开启；0：关闭)
            if (data.getSnatching() == 1) {
                settingMessageTips2CheckBox.setChecked(true);
            }

            // 商圈变化提醒( 1：开启；0：关闭)
            if (data.getShopChange() == 1) {
                settingMessageTips3CheckBox.setChecked(true);
            }

            //通知公告提醒(1：开启；0：关闭)
            if (data.getNotice() == 1) {
                settingMessageTips4CheckBox.setChecked(true);
            }
        } else {
            // The type numbers match the third argument in onViewClicked: 1 fingerPay, 2
            // secretPay, 3 pushState, 4 snatchingState, 5 shopChangeState, 6 noticeState. Any
            // other type changes nothing.
            switch (requestType) {
                case 1:
                    if (b) {
                        settingPayTips1CheckBox.setChecked(true);
                    } else {
                        settingPayTips1CheckBox.setChecked(false);
                    }
                    break;
                case 2:
                    if (b) {
                        settingPayTips2CheckBox.setChecked(true);
                    } else {
                        settingPayTips2CheckBox.setChecked(false);
                    }
                    break;
                case 3:
                    if (b) {
                        isPushMsg = true;
                        settingMessageTips1CheckBox.setChecked(true);
                    } else {
                        // Push off clears all four boxes, matching the seven "0" keys sent for it.
                        // Push on checks only the master box.
                        isPushMsg = false;
                        settingMessageTips1CheckBox.setChecked(false);
                        settingMessageTips2CheckBox.setChecked(false);
                        settingMessageTips3CheckBox.setChecked(false);
                        settingMessageTips4CheckBox.setChecked(false);
                    }
                    break;
                case 4:
                    if (b) {
                        settingMessageTips2CheckBox.setChecked(true);
                    } else {
                        settingMessageTips2CheckBox.setChecked(false);
                    }
                    break;
                case 5:
                    if (b) {
                        settingMessageTips3CheckBox.setChecked(true);
                    } else {
                        settingMessageTips3CheckBox.setChecked(false);
                    }
                    break;
                case 6:
                    if (b) {
                        settingMessageTips4CheckBox.setChecked(true);
                    } else {
                        settingMessageTips4CheckBox.setChecked(false);
                    }
                    break;
            }
        }
    }

    /**
     * Depth first: each entry is emptied by recursion before its own delete, so a directory is
     * empty when it is removed. A null dir, or a plain file whose listFiles gives null, ends the
     * recursion. The top directory itself is kept, and a failed delete is not reported.
     */
    private static void deleteFiles(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteFiles(f);
                f.delete();
            }
        }
    }

    @Override
    public void fail(ErrorBean bean) {
        showCustomToast(bean.getMsg());
    }
}
