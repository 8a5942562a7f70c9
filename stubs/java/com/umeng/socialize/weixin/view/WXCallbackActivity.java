// Stand-in for the UMeng share SDK (com.umeng.socialize), not served by any registry here.
// The screen WeChat returns to after a share or sign-in; with no WeChat here it is a plain Activity.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
