/*
 * Declares an APK download request whose callback receives the DownloadManager and the Long id of
 * the queued download.
 */
package com.alnolio.pitaya.support.service;

import android.app.DownloadManager;
import android.content.Context;

public interface DownloadService {
    void downloadApk(Context context, String url, String title, String version, String name,
                     DownloadCallback downloadCallback);

    interface DownloadCallback {
        void onDownload(Long downId, DownloadManager downloadManager);
    }
}
