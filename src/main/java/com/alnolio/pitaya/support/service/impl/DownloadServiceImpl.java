package com.alnolio.pitaya.support.service.impl;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.alnolio.pitaya.support.service.DownloadService;

import javax.inject.Inject;

/**
 * Downloads the app's update package with the system DownloadManager, into the app's external
 * Download folder, with a notification that stays after completion; the caller gets the download
 * id to follow it.
 */
public class DownloadServiceImpl implements DownloadService {

    @Inject
    public DownloadServiceImpl() {
    }

    @Override
    public void downloadApk(Context context, String url, String title, String version, String name,
                            DownloadCallback downloadCallback) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager == null) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setDescription(version);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name);
        long downId = downloadManager.enqueue(request);
        if (downloadCallback != null) {
            downloadCallback.onDownload(downId, downloadManager);
        }
    }
}
