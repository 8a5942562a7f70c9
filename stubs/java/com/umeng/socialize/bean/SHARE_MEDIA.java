// Stand-in for the UMeng share SDK (com.umeng.socialize), not served by any registry here.
// Written from the app's callers: the platforms they name.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
