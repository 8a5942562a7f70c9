// Stand-in for NetEase NIM UIKit's TimeUtil (com.netease.nim.uikit), not served by any registry
// here. Written from the app's callers: formats a remaining time for countdown labels.
package com.netease.nim.uikit.common.util.sys;

public class TimeUtil {

    /** A duration in milliseconds as days, hours, minutes and seconds, e.g. "1小时5分9秒". */
    public static String getElapseTimeForShow(long millis) {
        long seconds = Math.max(0, millis / 1000);
        long days = seconds / 86400, hours = seconds / 3600 % 24, minutes = seconds / 60 % 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (sb.length() > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        if (sb.length() > 0 || minutes > 0) {
            sb.append(minutes).append("分");
        }
        return sb.append(seconds % 60).append("秒").toString();
    }

    /** A duration in milliseconds as hours:minutes:seconds, e.g. "01:05:09". */
    public static String ms2HMS(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
