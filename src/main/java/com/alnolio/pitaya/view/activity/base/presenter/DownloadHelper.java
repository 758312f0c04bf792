/*
 * Downloads an app file through DownloadService and reports its progress to a DownloadView by
 * polling Android's DownloadManager. downloadApp hands the request to the service, whose callback
 * stores the download id and manager and marks a download as running. An interval subscription
 * then calls queryDownloadStatus every 300 ms on the main thread; it reads the row for that id
 * and, on success or failure, stops polling and resets the shared state. timer is a separate
 * one-shot delay, and onDestroy releases both subscriptions.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.alnolio.data.utils.DebugLog;
import com.alnolio.pitaya.support.service.DownloadService;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.view.activity.base.modelview.DownloadView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DownloadHelper extends BasePresenter<DownloadView> {

    @Inject
    DownloadService mDownloadService;

    /**
     * Starts true, so nothing counts as downloading until the service callback runs.
     * STATUS_SUCCESSFUL and STATUS_FAILED set it back to true.
     */
    private boolean mIsDownloadCompleted = true;
    /**
     * -1 means no download id is known; queryDownloadStatus returns early while it holds this
     * value.
     */
    private long mDownloadId = -1;

    private DownloadManager mDownloadManager;
    /**
     * Repeating 300 ms poll subscription, replaced on each downloadApp call and released when the
     * download succeeds or fails.
     */
    private Subscription mSubscription;
    private DownloadManager.Query query;

    /**
     * One-shot subscription used only by timer, kept apart from the poll so each can be released
     * on its own.
     */
    private Subscription mSubscribe;

    @Inject
    public DownloadHelper() {

    }

    public boolean isDownloading() {
        return !mIsDownloadCompleted;
    }

    /**
     * 开始下载应用
     *
     * @param downloadUrl    下载的地址
     * @param titlename      下载时通知栏显示的名字
     * @param descriptioname 下载时通知栏显示的功能
     * @param saveAppname    存在本地的名字
     */
    public void downloadApp(String downloadUrl, String titlename, String descriptioname, String saveAppname) {

        // A second request while a download runs only shows a toast with the current id and starts
        // nothing new.
        if (isDownloading()) {
            if (mViewCallback != null) {
                mViewCallback.toastDownloading(mDownloadId);
            }
            return;
        }

        // query is created on the first successful poll. While it is non-null, only polling
        // restarts and no new download is enqueued. onDestroy and a finished or failed download
        // clear it.
        if (null == query) {

            mDownloadService.downloadApk(
                    PitayaApp.getContext(),
                    downloadUrl,
                    titlename,
                    descriptioname,
                    saveAppname,
                    (downloadId, manager) -> {
                        mIsDownloadCompleted = false;
                        mDownloadId = downloadId;
                        mDownloadManager = manager;
                    });
        }

        // The previous poll is handed to unsubscription before the field is overwritten, since
        // once replaced it could no longer be reached from here.
        unsubscription(mSubscription);

        // Polling starts before the service callback may have run; until it stores
        // mDownloadManager and mDownloadId, each tick returns early. The first tick fires 300 ms
        // after subscribing.
        mSubscription = rx.Observable.interval(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> queryDownloadStatus());
    }


    /**
     * 查询下载进度
     */
    private void queryDownloadStatus() {
        // These guards cover ticks that arrive before the service callback has stored a manager
        // and an id.
        if (mDownloadManager == null) {
            DebugLog.e("没有下载任务");
            return;
        }

        if (mDownloadId == -1) {
            DebugLog.e("下载任务错误");
            return;
        }

        // Built once per download and reused on every tick; setting it back to null makes the next
        // download build a query for its own id.
        if (query == null) {
            query = new DownloadManager.Query().setFilterById(mDownloadId);
        }

        Cursor cursor = null;
        try {
            cursor = mDownloadManager.query(query);
            // An empty cursor is treated as no news, and the next tick simply tries again.
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column; the
                // finally block still closes the cursor.
                long progress = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                long maxProgress = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // The id is copied first because the success and failure branches reset
                // mDownloadId to -1 before the view callbacks use it.
                final long downloadId = mDownloadId;

                // PAUSED and PENDING only log. Progress reaches the view while RUNNING and once
                // more on success.
                switch (status) {
                    case DownloadManager.STATUS_PAUSED:
                        Log.v("tag", "STATUS_PAUSED");
                        break;
                    case DownloadManager.STATUS_PENDING:
                        Log.v("tag", "STATUS_PENDING");
                        break;
                    case DownloadManager.STATUS_RUNNING:
                        Log.v("tag", "STATUS_RUNNING");
                        if (mViewCallback != null) {
                            mViewCallback.showDownloadProgress(progress, maxProgress);
                        }
                        break;
                    // Success and failure both stop polling and clear the query and the id.
                    case DownloadManager.STATUS_SUCCESSFUL:
                        //完成
                        mIsDownloadCompleted = true;
                        unsubscription(mSubscription);
                        query = null;
                        mDownloadId = -1;
                        if (mViewCallback != null) {
                            mViewCallback.showDownloadProgress(progress, maxProgress);
                            Uri uri = mDownloadManager.getUriForDownloadedFile(downloadId);
                            mViewCallback.onDownloadCompleted(downloadId, uri);
                        }
                        break;
                    case DownloadManager.STATUS_FAILED:
                        mIsDownloadCompleted = true;
                        unsubscription(mSubscription);
                        query = null;
                        mDownloadId = -1;
                        if (mViewCallback != null) {
                            // The view gets the failed id. With mIsDownloadCompleted true and
                            // query null again, the next downloadApp call enqueues a new download.
                            mViewCallback.onReDownloadListener(downloadId);
                        }
                        break;
                }
            }
        } finally {
            // The cursor is closed on every path, including an exception from the column lookups.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Waits timer milliseconds and then calls onTimerListener on the main thread. Each call first
     * hands the pending delay to unsubscription, so only the latest one is tracked.
     */
    public void timer(long timer) {
        unsubscription(mSubscribe);
        mSubscribe = Observable.timer(timer, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    if (mViewCallback != null) {
                        mViewCallback.onTimerListener();
                    }
                    unsubscription(mSubscribe);
                });
    }

    @Override
    public void onDestroy() {
        // Releases both subscriptions and clears the query; mIsDownloadCompleted and mDownloadId
        // keep their values.
        unsubscription(mSubscription);
        unsubscription(mSubscribe);
        query = null;
    }
}
