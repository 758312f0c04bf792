/*
 * Callbacks for downloads identified by a long id: progress as sofar of total, completion with a
 * Uri, and a re-download request.
 */
package com.alnolio.pitaya.view.activity.base.modelview;

import android.net.Uri;

public interface DownloadView extends IBaseView {
    void onReDownloadListener(long id);
    void onDownloadCompleted(long id,Uri path);
    void showDownloadProgress(long sofar,long total);
    void onTimerListener();
    void toastDownloading(long id);
}
