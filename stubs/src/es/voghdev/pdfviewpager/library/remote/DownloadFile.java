// Stand-in for the PDF pager library (es.voghdev.pdfviewpager, not served): the download callbacks,
// written from the app's ViewInvoiceActivity.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {
    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
