// Stand-in for the PDF pager library (es.voghdev.pdfviewpager, not served): made with a URL, it
// downloads the PDF (HttpURLConnection, background thread) into the cache folder under the URL's
// file name, and reports progress, success or failure to the listener on the main thread.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RemotePDFViewPager extends PDFViewPager {
    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        String name = Uri.parse(pdfUrl).getLastPathSegment();
        File destination = new File(context.getCacheDir(), name != null ? name : "download.pdf");
        Handler ui = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                download(pdfUrl, destination, (done, total) -> ui.post(() -> listener.onProgressUpdate(done, total)));
                ui.post(() -> listener.onSuccess(pdfUrl, destination.getAbsolutePath()));
            } catch (Exception e) {
                ui.post(() -> listener.onFailure(e));
            }
        }, "pdf-download").start();
    }

    private interface Progress {
        void update(int done, int total);
    }

    private static void download(String url, File destination, Progress progress) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            int total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[8192];
                int done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    progress.update(done, total);
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
