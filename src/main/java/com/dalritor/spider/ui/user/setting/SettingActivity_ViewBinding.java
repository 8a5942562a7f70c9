/*
 * Connects SettingActivity's layout to its fields and to onViewClicked. The constructor finds each
 * view by id under the source view and assigns it to the activity field of the same name. For the
 * fourteen clickable ids it also installs a DebouncingOnClickListener that passes the clicked view
 * to onViewClicked. unbind reverses this: it nulls every field, removes each listener and drops
 * the stored views, and a second call throws IllegalStateException. The one-argument constructor
 * searches the window's decor view, so the layout must already be set when it runs, or the
 * required lookups fail.
 */
package com.dalritor.spider.ui.user.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.PreferenceItem;
import com.dalritor.spider.widget.TopTabToolView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Setting it to null there is also how a repeated unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * Each View field here keeps one view that received a listener, so unbind can detach it later.
   * There are fourteen, one per clickable id.
   */
  private View view2131297444;

  private View view2131297446;

  private View view2131297440;

  private View view2131297441;

  private View view2131297442;

  private View view2131297443;

  private View view2131297437;

  private View view2131297448;

  private View view2131297449;

  private View view2131297451;

  private View view2131297453;

  private View view2131297454;

  private View view2131296827;

  private View view2131297436;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the whole window as the search root, so every id below must exist somewhere in the
    // activity's current layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Looks the view up and casts it in one step. The quoted string names the field in the error
    // if the id is missing or the type does not match.
    target.settingToolView = Utils.findRequiredViewAsType(source, R.id.setting_tool_view, "field 'settingToolView'", TopTabToolView.class);
    target.settingTips3ArrowsImageView = Utils.findRequiredViewAsType(source, R.id.setting_tips3_arrows_image_view, "field 'settingTips3ArrowsImageView'", ImageView.class);
    // A clickable field is found and cast in two steps because the same view is also kept below
    // for its listener. The description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.setting_pay_tips1_check_box, "field 'settingPayTips1CheckBox' and method 'onViewClicked'");
    target.settingPayTips1CheckBox = Utils.castView(view, R.id.setting_pay_tips1_check_box, "field 'settingPayTips1CheckBox'", CheckBox.class);
    view2131297444 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before doClick runs, so a quick
    // double tap on a box does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. onViewClicked switches on its id and treats CheckBox instances
        // specially.
        target.onViewClicked(p0);
      }
    });
    target.settingPayTips1RelativeLayout = Utils.findRequiredViewAsType(source, R.id.setting_pay_tips1_relative_layout, "field 'settingPayTips1RelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.setting_pay_tips2_check_box, "field 'settingPayTips2CheckBox' and method 'onViewClicked'");
    target.settingPayTips2CheckBox = Utils.castView(view, R.id.setting_pay_tips2_check_box, "field 'settingPayTips2CheckBox'", CheckBox.class);
    view2131297446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingPayTips2RelativeLayout = Utils.findRequiredViewAsType(source, R.id.setting_pay_tips2_relative_layout, "field 'settingPayTips2RelativeLayout'", RelativeLayout.class);
    target.settingTips4ArrowsImageView = Utils.findRequiredViewAsType(source, R.id.setting_tips4_arrows_image_view, "field 'settingTips4ArrowsImageView'", ImageView.class);
    target.settingMessageReceiveTitleTextView = Utils.findRequiredViewAsType(source, R.id.setting_message_receive_title_text_view, "field 'settingMessageReceiveTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_message_tips1_check_box, "field 'settingMessageTips1CheckBox' and method 'onViewClicked'");
    target.settingMessageTips1CheckBox = Utils.castView(view, R.id.setting_message_tips1_check_box, "field 'settingMessageTips1CheckBox'", CheckBox.class);
    view2131297440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_message_tips2_check_box, "field 'settingMessageTips2CheckBox' and method 'onViewClicked'");
    target.settingMessageTips2CheckBox = Utils.castView(view, R.id.setting_message_tips2_check_box, "field 'settingMessageTips2CheckBox'", CheckBox.class);
    view2131297441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_message_tips3_check_box, "field 'settingMessageTips3CheckBox' and method 'onViewClicked'");
    target.settingMessageTips3CheckBox = Utils.castView(view, R.id.setting_message_tips3_check_box, "field 'settingMessageTips3CheckBox'", CheckBox.class);
    view2131297442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_message_tips4_check_box, "field 'settingMessageTips4CheckBox' and method 'onViewClicked'");
    target.settingMessageTips4CheckBox = Utils.castView(view, R.id.setting_message_tips4_check_box, "field 'settingMessageTips4CheckBox'", CheckBox.class);
    view2131297443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingMessageLinearLayout = Utils.findRequiredViewAsType(source, R.id.setting_message_linear_layout, "field 'settingMessageLinearLayout'", LinearLayout.class);
    target.settingTips5TextView = Utils.findRequiredViewAsType(source, R.id.setting_tips5_text_view, "field 'settingTips5TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_login_btn_tv, "field 'settingLoginBtnTv' and method 'onViewClicked'");
    target.settingLoginBtnTv = Utils.castView(view, R.id.setting_login_btn_tv, "field 'settingLoginBtnTv'", TextView.class);
    view2131297437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two password rows are bound as PreferenceItem. initView shows exactly one of them based
    // on PAYMENTTYPE().
    view = Utils.findRequiredView(source, R.id.setting_tips1_relative_layout, "field 'settingTips1RelativeLayout' and method 'onViewClicked'");
    target.settingTips1RelativeLayout = Utils.castView(view, R.id.setting_tips1_relative_layout, "field 'settingTips1RelativeLayout'", PreferenceItem.class);
    view2131297448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tips2_relative_layout, "field 'settingTips2RelativeLayout' and method 'onViewClicked'");
    target.settingTips2RelativeLayout = Utils.castView(view, R.id.setting_tips2_relative_layout, "field 'settingTips2RelativeLayout'", PreferenceItem.class);
    view2131297449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows with no matching field in the activity only get a listener. Their description mentions
    // the method alone.
    view = Utils.findRequiredView(source, R.id.setting_tips3_relative_layout, "method 'onViewClicked'");
    view2131297451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tips4_relative_layout, "method 'onViewClicked'");
    view2131297453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tips5_relative_layout, "method 'onViewClicked'");
    view2131297454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password-change and fingerprint entries are click-only too. Both lead to screens opened
    // with request code 1.
    view = Utils.findRequiredView(source, R.id.item_setting_update_user_pwd, "method 'onViewClicked'");
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_login_btn_finger, "method 'onViewClicked'");
    view2131297436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the lines below can still
    // reach the activity.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means any later unbind hits the guard above instead of clearing
    // twice.
    this.target = null;

    // Nulling the view fields stops the activity from holding views after unbind, and later use of
    // them fails with a null reference.
    target.settingToolView = null;
    target.settingTips3ArrowsImageView = null;
    target.settingPayTips1CheckBox = null;
    target.settingPayTips1RelativeLayout = null;
    target.settingPayTips2CheckBox = null;
    target.settingPayTips2RelativeLayout = null;
    target.settingTips4ArrowsImageView = null;
    target.settingMessageReceiveTitleTextView = null;
    target.settingMessageTips1CheckBox = null;
    target.settingMessageTips2CheckBox = null;
    target.settingMessageTips3CheckBox = null;
    target.settingMessageTips4CheckBox = null;
    target.settingMessageLinearLayout = null;
    target.settingTips5TextView = null;
    target.settingLoginBtnTv = null;
    target.settingTips1RelativeLayout = null;
    target.settingTips2RelativeLayout = null;

    // Each anonymous listener captured the final target, so detaching it removes the views' last
    // link back to the activity.
    view2131297444.setOnClickListener(null);
    view2131297444 = null;
    view2131297446.setOnClickListener(null);
    view2131297446 = null;
    view2131297440.setOnClickListener(null);
    view2131297440 = null;
    view2131297441.setOnClickListener(null);
    view2131297441 = null;
    view2131297442.setOnClickListener(null);
    view2131297442 = null;
    view2131297443.setOnClickListener(null);
    view2131297443 = null;
    view2131297437.setOnClickListener(null);
    view2131297437 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131297449.setOnClickListener(null);
    view2131297449 = null;
    view2131297451.setOnClickListener(null);
    view2131297451 = null;
    view2131297453.setOnClickListener(null);
    view2131297453 = null;
    view2131297454.setOnClickListener(null);
    view2131297454 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
    view2131297436.setOnClickListener(null);
    view2131297436 = null;
  }
}
