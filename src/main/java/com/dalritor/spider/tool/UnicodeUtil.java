package com.dalritor.spider.tool;

public class UnicodeUtil {

    /**
     * Each character as a \\uXXXX escape: "蜘蛛" gives "\\u8718\\u86db".
     */
    public static String gbEncoding(String text) {
        StringBuilder unicode = new StringBuilder();
        for (char c : text.toCharArray()) {
            unicode.append(String.format("\\u%04x", (int) c));
        }
        return unicode.toString();
    }
}
