// Stand-in for XUpdate (com.xuexiang:xupdate): the set-up and a plain HTTP file downloader.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Keeps the update settings and builds downloaders that fetch a file over HTTP into a folder.
 */
public final class XUpdate {

    private static final XUpdate INSTANCE = new XUpdate();

    private Application mApplication;

    private XUpdate() {
    }

    /**
     * @return the one instance
     */
    public static XUpdate get() {
        return INSTANCE;
    }

    /**
     * Keeps the application.
     */
    public void init(Application application) {
        mApplication = application;
    }

    /**
     * @return the application given to {@link #init(Application)}, or null
     */
    public Application getApplication() {
        return mApplication;
    }

    /**
     * @return a builder of a downloader
     */
    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    /**
     * Builds a {@link Downloader}.
     */
    public static final class Builder {

        private final Context mContext;
        private String mApkCacheDir;

        Builder(Context context) {
            mContext = context;
        }

        /**
         * Sets the folder the file goes in (default: the app's cache folder).
         */
        public Builder apkCacheDir(String dir) {
            mApkCacheDir = dir;
            return this;
        }

        /**
         * @return the downloader
         */
        public Downloader build() {
            String dir = mApkCacheDir != null ? mApkCacheDir : mContext.getCacheDir().getAbsolutePath();
            return new Downloader(mContext, new File(dir));
        }
    }

    /**
     * Downloads one file over HTTP on a background thread, telling its listener on the main
     * thread. The file is named after the URL's last path segment.
     */
    public static final class Downloader {

        private final Context mContext;
        private final File mDir;
        private final Handler mMainHandler = new Handler(Looper.getMainLooper());

        Downloader(Context context, File dir) {
            mContext = context;
            mDir = dir;
        }

        /**
         * Starts the download.
         */
        public void download(String url, OnFileDownloadListener listener) {
            mMainHandler.post(listener::onStart);
            // This stub downloads on a bare daemon thread with HttpURLConnection, unlike XUpdate,
            // which downloads through its DownloadService, using the HTTP service given in its
            // set-up, and shows a progress notification.
            Thread thread = new Thread(() -> {
                try {
                    File file = fetch(url, listener);
                    mMainHandler.post(() -> {
                        if (listener.onCompleted(file)) {
                            _XUpdate.startInstallApk(mContext, file);
                        }
                    });
                } catch (Exception e) {
                    mMainHandler.post(() -> listener.onError(e));
                }
            }, "XUpdate-download");
            thread.setDaemon(true);
            thread.start();
        }

        private File fetch(String url, OnFileDownloadListener listener) throws IOException {
            if (url == null || url.isEmpty()) {
                throw new IOException("no download URL");
            }
            URL address = new URL(url);
            String name = address.getPath();
            name = name.substring(name.lastIndexOf('/') + 1);
            if (name.isEmpty()) {
                name = "update.apk";
            }
            if (!mDir.isDirectory() && !mDir.mkdirs()) {
                throw new IOException("cannot create " + mDir);
            }
            File file = new File(mDir, name);
            HttpURLConnection connection = (HttpURLConnection) address.openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            try {
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                long total = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastPercent = -1;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            float progress = (float) done / total;
                            int percent = (int) (progress * 100);
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                mMainHandler.post(() -> listener.onProgress(progress, total));
                            }
                        }
                    }
                } catch (IOException e) {
                    file.delete();
                    throw e;
                }
                return file;
            } finally {
                connection.disconnect();
            }
        }
    }
}
