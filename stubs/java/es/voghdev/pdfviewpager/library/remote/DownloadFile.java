// Stand-in for the PdfViewPager library (es.voghdev.pdfviewpager), not served by any registry here.
// Written from the app's callers: the download callbacks.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
