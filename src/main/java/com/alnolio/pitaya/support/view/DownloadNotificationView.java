/*
 * Posts and updates a single download notification under id NO_1 by reusing this builder. The
 * constructor posts it at 0 of 100. setDownloadProgress reposts it with new progress. completed
 * switches to indeterminate "installing" text and then uses an RxJava timer to remove the
 * notification 2 seconds later on the main thread. onDestroy drops any pending timer and releases
 * the manager.
 */
package com.alnolio.pitaya.support.view;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.alnolio.pitaya.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class DownloadNotificationView extends NotificationCompat.Builder {
    private final int NO_1 = 1;
    private NotificationManager mManager;
    private Subscription mSubscription;

    public DownloadNotificationView(Context context) {
        super(context);
        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        setSmallIcon(R.drawable.icon_wx_share);
        setContentTitle("下载");
        setContentText("正在下载");
        setProgress(100, 0, false);
        // The first notify happens before setOngoing, so the ongoing flag only shows up from the
        // next notify onward.
        mManager.notify(NO_1, build());
        //是否是正在进行中的通知
        setOngoing(true);
    }

    public void setDownloadProgress(int progress, int maxProgress) {
        setProgress(maxProgress, progress, false);
        mManager.notify(NO_1, build());
        // The text is set after notify, so each posted update shows the percentage from the
        // previous call. The value is a double: 25 of 200 gives 12.5, and a maxProgress of 0 gives
        // Infinity or NaN.
        setContentText("下载" + progress * 100.0 / maxProgress + "%");
    }

    public void completed() {
        setContentTitle("开始安装");
        setContentText("安装中...");
        setProgress(0, 0, true);
        mManager.notify(NO_1, build());
        cancel();
    }

    // 两秒后取消通知
    private void cancel() {
        // Dropping any earlier timer means repeated completed calls keep only the latest 2-second
        // removal.
        unsubscribe(mSubscription);
        mSubscription = Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mManager.cancel(NO_1);
                    unsubscribe(mSubscription);
                });
    }

    public void onDestroy() {
        // A removal still pending at this point is dropped, so the notification stays posted.
        unsubscribe(mSubscription);
        mManager = null;
    }

    private void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
