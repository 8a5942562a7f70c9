/*
 * Reports the disk use of a directory tree as text by summing file lengths recursively.
 */
package com.dalritor.spider.tool;

import java.io.File;
import java.util.Locale;

public class DataCleanManager {

    /**
     * Size of everything under dir, in MB with one decimal, e.g. "2.5MB".
     */
    public static String getCacheSize(File dir) throws Exception {
        // For example, 2621440 bytes divided by 1024 twice gives 2.5, printed as "2.5MB". A
        // missing or null dir gives "0.0MB".
        return String.format(Locale.CHINA, "%.1fMB", getFolderSize(dir) / 1024.0 / 1024.0);
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable directory, which then counts as 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }
}
