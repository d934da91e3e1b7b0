// Stand-in for AppUpdate's DownloadManager (azhon appupdate, pre-4.x API), not served here.
// download() really fetches apkUrl with HttpURLConnection on a background thread into the app's
// external files dir (the cache dir when there is none), named apkName, and reports start,
// progress, done and error to one listener on the main thread. It stops once the file is saved:
// installing, notifications and toasts are the device's part and are not done (smallIcon and
// showNewerToast are accepted and ignored).
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    /** Download events, all delivered on the main thread. */
    public interface OnDownloadListener {
        void start();

        /** max is the content length in bytes, or -1 when the server does not send it. */
        void downloading(int max, int progress);

        void done(File apk);

        void error(Exception e);
    }

    private static DownloadManager instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkUrl;
    private String apkName;
    private String apkDescription;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private OnDownloadListener listener;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** One manager per process; the first Context's application context is kept. */
    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setOnDownloadListener(OnDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getApkName() {
        return apkName;
    }

    public String getApkDescription() {
        return apkDescription;
    }

    public UpdateConfiguration getConfiguration() {
        return configuration;
    }

    public void download() {
        final String url = apkUrl;
        File dir = context.getExternalFilesDir(null);
        final File file = new File(dir != null ? dir : context.getCacheDir(), apkName);
        final OnDownloadListener l = listener;
        main.post(() -> { if (l != null) l.start(); });
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new java.io.IOException("HTTP " + code + " for " + url);
                }
                int max = connection.getContentLength();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // Progress is posted about once per percent (per 64 KiB when the size is
                    // unknown) and once at the end, so the main thread is not flooded.
                    int step = max > 0 ? Math.max(max / 100, 1) : 65536;
                    int total = 0;
                    int posted = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        total += n;
                        if (total - posted >= step) {
                            posted = total;
                            final int progress = total;
                            main.post(() -> { if (l != null) l.downloading(max, progress); });
                        }
                    }
                    final int progress = total;
                    main.post(() -> { if (l != null) l.downloading(max, progress); });
                }
                main.post(() -> { if (l != null) l.done(file); });
            } catch (Exception e) {
                file.delete();
                main.post(() -> { if (l != null) l.error(e); });
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "apk-download").start();
    }
}
