// Stand-in for XUpdate's OnFileDownloadListener (com.xuexiang:xupdate).
package com.xuexiang.xupdate.service;

import java.io.File;

/**
 * Told how a file download goes; every call comes on the main thread.
 */
public interface OnFileDownloadListener {

    /** The download starts. */
    void onStart();

    /**
     * @param progress the part downloaded, 0 to 1
     * @param total    the file's size in bytes
     */
    void onProgress(float progress, long total);

    /**
     * @param file the downloaded file
     * @return true to have the file installed right away
     */
    boolean onCompleted(File file);

    /** The download failed. */
    void onError(Throwable throwable);
}
