/*
 * Static string constants read elsewhere: the app ID and secret used with the WeChat SDK, a
 * default space-separated detection list, and four key names.
 */
package com.dalritor.spider.api.wx;

public class Constants {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String SECRET = "YOUR_WECHAT_APP_SECRET";

    //活体检测
    public static final String DEFAULTDETECTLIST = "BLINK MOUTH NOD YAW";

    public static final String COMPLEXITY = "comlexity";
    public static final String OUTPUTTYPE = "outputtype";
    public static final String DETECTLIST = "detectList";
    public static final String NOTICE = "notice";
}
