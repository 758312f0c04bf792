/*
 * Responds to a finished download by resolving the downloaded file's URI through DownloadManager,
 * saving its path in the cache under "downloadApkUrl", logging it and starting APK installation.
 */
package com.alnolio.pitaya.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.orhanobut.logger.Logger;
import com.alnolio.data.cache.CacheManager;
import com.alnolio.data.utils.AppUpdateUtils;

public class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //下载完成后自动安装最新版本
        Long downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);

        // When the intent lacks the download id extra, 0 is passed on here.
        installApk(context, downId);

    }

    private void installApk(Context context, long downloadApkId) {
        DownloadManager dManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri downloadFileUri = dManager.getUriForDownloadedFile(downloadApkId);
        // getUriForDownloadedFile returns null when the id matches no successfully completed
        // download, in which case nothing is cached or installed.
        if (downloadFileUri != null) {
            CacheManager.putString("downloadApkUrl", downloadFileUri.getPath());
            Logger.d("downloadApkUrl",downloadFileUri.getPath());
            AppUpdateUtils.getInstance().installAPK(context, downloadFileUri);
        }
    }
}
