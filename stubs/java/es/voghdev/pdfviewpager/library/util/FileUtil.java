// Stand-in for the PdfViewPager library (es.voghdev.pdfviewpager), not served by any registry here.
// Written from the app's callers.
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {

    /** The last path segment of a URL, without its query or fragment. */
    public static String extractFileNameFromURL(String url) {
        String path = url.replaceAll("[?#].*$", "");
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
