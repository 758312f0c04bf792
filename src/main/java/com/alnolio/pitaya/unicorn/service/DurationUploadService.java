/*
 * Runs as a started service that sends cached study-duration records to the server on a
 * three-minute cycle, or sends them once and then stops when started with the exit flag.
 * onStartCommand reads the flag, makes the service foreground on Android O and later, and then
 * either uploads at once or starts the countdown. When a countdown completes it calls uploadData,
 * which loads every DurationCache row from LitePal and sends each one as its own request; each
 * request's termination restarts the countdown or stops the service. A record is deleted locally
 * only after the server answers it, so failed ones stay for the next cycle. uploadData can also be
 * triggered by an event bus post with its tag.
 */
package com.alnolio.pitaya.unicorn.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jess.arms.base.BaseService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.ChannelUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.DurationCache;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.litepal.LitePal;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * <pre>
 *      desc   : 用于学习时长统计
 *               每3分钟自动上报
 *               推出PlayActivity 时 点击事件上报
 * </pre>
 */
public class DurationUploadService extends BaseService {

    /**
     * 60*5 - 120 = 180 seconds, the length of one countdown between upload passes.
     */
    private static final long COUNT_TIME = 60 * 5 - 120;

    /**
     * Intent extra key; true means flush the cached records once and then stop instead of counting
     * down.
     */
    public static final String INTENT_IS_EXIT_PLAY_ACTIVITY = "INTENT_IS_EXIT_PLAY_ACTIVITY";

    /**
     * Shared by onStartCommand, uploadData and the request callbacks; it decides whether a
     * finished request stops the service or restarts the countdown.
     */
    private boolean isExitPlayActivity = false;
    private IRepositoryManager mRepositoryManager;
    /**
     * Snapshot of the database rows, replaced on every uploadData call.
     */
    private List<DurationCache> mProgressCaches;
    private RxErrorHandler mRxErrorHandler;

    @Override
    public void init() {
        // Both dependencies come from the app component and must be set before any upload, since
        // startUploadData and its subscriber use them.
        mRepositoryManager = ArmsUtils.obtainAppComponentFromContext(getApplicationContext()).repositoryManager();
        mRxErrorHandler = ArmsUtils.obtainAppComponentFromContext(getApplicationContext()).rxErrorHandler();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With a null intent the flag keeps whatever value the field already holds, false on a
        // fresh instance.
        if (intent != null) {
            isExitPlayActivity = intent.getBooleanExtra(INTENT_IS_EXIT_PLAY_ACTIVITY, false);
        }

        // On O and later the service goes foreground through a notification, and that notification
        // needs its channel to exist first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }

        if (isExitPlayActivity) {
            uploadData(isExitPlayActivity);
        } else {
            startCountTime();
        }
        Timber.d("服务已经开启");

        return super.onStartCommand(intent, flags, startId);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = ChannelUtil.getChannel(this, getString(R.string.app_name));
        String channelName = channelId;
        // Minimum importance keeps the ongoing notification as quiet as the platform allows.
        int importance = NotificationManager.IMPORTANCE_MIN;
        NotificationChannel notificationChannel = new NotificationChannel(channelId,
                channelName, importance);
        notificationManager.createNotificationChannel(notificationChannel);
        Notification.Builder builder = new Notification.Builder(this, channelId);
        Notification notification = builder
                .setContentTitle("打卡福利领取")
                .setSmallIcon(R.mipmap.app_icon)
                .setChannelId(channelId)
                .build();
        // Notification id 2, which differs from the id 1 used by ProgressUploadService.
        startForeground(2, notification);
    }

    /**
     * 上传本地缓存的学习时长
     *
     * @param isExitPlayActivity 是否 退出
     */
    @Subscriber(tag = "study/DurationUploadService/upload")
    public void uploadData(boolean isExitPlayActivity) {
        this.isExitPlayActivity = isExitPlayActivity;
        // All rows are read on each pass, so records written since the last pass are included.
        mProgressCaches = LitePal.findAll(DurationCache.class);
        // Three outcomes: rows present means upload and let the request callbacks choose what
        // happens next; no rows on exit means stop now; no rows otherwise means start the next
        // 180-second countdown.
        if (!mProgressCaches.isEmpty())
            startUploadData(mProgressCaches);
        else if (isExitPlayActivity)
            stopSelf();
        else
            startCountTime();
    }

    /**
     * 开始上传学习时长 调用接口
     */
    private void startUploadData(List<DurationCache> dataList) {
        // One request per cached record; with three rows, three requests run, and each one's
        // doAfterTerminate separately calls stopSelf or startCountTime.
        for (int i = 0; i < dataList.size(); i++) {
            DurationCache finalCache = dataList.get(i);
            // finalCache is captured by onNext so that exactly this record is deleted when its own
            // request succeeds.
            RequestBody body = new RequestBody(finalCache);
            mRepositoryManager.obtainRetrofitService(ICourseService.class)
                    .studyReport(body)
                    .compose(DefaultTransformer.io_main())
                    .doAfterTerminate(() -> {
                        if (isExitPlayActivity)
                            stopSelf();
                        else
                            startCountTime();
                    })
                    .subscribe(new CloudSubscriber<BaseResponse>(mRxErrorHandler) {
                        @Override
                        public void onFailure(ResponseException e) {
                            Timber.d("服务上报失败");
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // Deleting only here keeps a failed record in the database for the
                            // next pass.
                            finalCache.delete();
                            Timber.d("服务上报成功");
                        }
                    });
        }
    }

    public void startCountTime() {
        // unDispose before subscribing clears what earlier countdowns registered through
        // addDispose, so a restart does not leave two timers running.
        unDispose();

        // intervalRange(1, 180, 0, 1, SECONDS) emits 1 through 180, the first at once and then one
        // per second, so onComplete fires about 179 seconds after subscribing; the emitted values
        // are not used here.
        Observable.intervalRange(1, COUNT_TIME, 0, 1, TimeUnit.SECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Reads the field, so the latest value of the flag decides whether this
                        // pass ends in stopSelf or a new countdown.
                        uploadData(isExitPlayActivity);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending countdown so it cannot call uploadData after the service is gone.
        unDispose();
        Timber.d("服务已经关闭");
    }
}
