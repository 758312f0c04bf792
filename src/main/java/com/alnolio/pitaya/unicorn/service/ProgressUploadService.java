/*
 * Runs as a started service on a three-minute cycle. Each cycle asks the open video or audio
 * screen to save its progress, then sends cached study progress and study durations to the server.
 * When started with the exit flag, it uploads both at once and then stops. onStartCommand reads
 * four intent flags, makes the service foreground on Android O and later, and then either uploads
 * or starts the countdown. About ten seconds before a countdown ends, it posts an event bus
 * message to the playing screen; when the countdown ends, it uploads both caches, and each
 * upload's termination restarts the countdown or stops the service. Progress rows go out in one
 * batched request and durations in one request per row, and rows are deleted only after the server
 * answers.
 */
package com.alnolio.pitaya.unicorn.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jess.arms.base.BaseService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.ChannelUtil;
import com.alnolio.data.utils.DigestUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.DurationCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyProgressCache;
import com.alnolio.pitaya.unicorn.mvp.model.params.StudyProgressBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * <pre>
 *      desc   : 进度上报服务，每3分钟触发一次本地缓存自动上传到服务器
 *               并且上传学习时长
 *               退出播放Activity时调用此服务，后台强制把本地进度保存上传
 * </pre>
 */
public class ProgressUploadService extends BaseService {

    /**
     * Intent extra keys: the first three tell which kind of playback screen started the service
     * and pick the save event posted during the countdown; the last one means flush and stop.
     */
    public static final String INTENT_IS_VIDEO_PLAY_FRAGMENT = "INTENT_IS_VIDEO_PLAY_FRAGMENT";
    public static final String INTENT_IS_AUDIO_PLAY_FRAGMENT = "INTENT_IS_AUDIO_PLAY_FRAGMENT";
    public static final String INTENT_IS_IMAGE_PLAY_FRAGMENT = "INTENT_IS_IMAGE_PLAY_FRAGMENT";
    public static final String INTENT_IS_EXIT_PLAY_ACTIVITY = "INTENT_IS_EXIT_PLAY_ACTIVITY";

    /**
     * 60*5 - 120 = 180 one-second ticks per countdown.
     */
    private static final long COUNT_TIME = 60 * 5 - 120;
    /**
     * 60*5 - 130 = 170: the tick at which the playing screen is told to save. It is emitted 169
     * seconds in, about ten seconds before onComplete starts the upload.
     */
    private static final long TIME_TO_SAVE = 60 * 5 - 130;

    /**
     * Shared by onStartCommand, both upload methods and the request callbacks; it decides between
     * stopSelf and a new countdown.
     */
    private boolean isExitPlayActivity = false;
    private boolean isVideoPlayFragment = false;
    private boolean isImagePlayFragment = false;
    private boolean isAudioPlayFragment = false;
    private IRepositoryManager mRepositoryManager;
    /**
     * Latest progress snapshot; onComplete checks whether it is empty right after
     * uploadProgressData refreshes it.
     */
    private List<StudyProgressCache> mProgressCaches;
    private RxErrorHandler mRxErrorHandler;

    @Override
    public void init() {
        mRepositoryManager = ArmsUtils.obtainAppComponentFromContext(getApplicationContext()).repositoryManager();
        mRxErrorHandler = ArmsUtils.obtainAppComponentFromContext(getApplicationContext()).rxErrorHandler();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Extras missing from the intent read as false; with a null intent all four flags keep
        // their current values.
        if (intent != null) {
            isVideoPlayFragment = intent.getBooleanExtra(INTENT_IS_VIDEO_PLAY_FRAGMENT, false);
            isImagePlayFragment = intent.getBooleanExtra(INTENT_IS_IMAGE_PLAY_FRAGMENT, false);
            isAudioPlayFragment = intent.getBooleanExtra(INTENT_IS_AUDIO_PLAY_FRAGMENT, false);
            isExitPlayActivity = intent.getBooleanExtra(INTENT_IS_EXIT_PLAY_ACTIVITY, false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }

        // Exit path: both uploads start at once and this call schedules no countdown.
        if (isExitPlayActivity) {
            uploadProgressData(isExitPlayActivity);
            uploadDurationData(isExitPlayActivity);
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
        int importance = NotificationManager.IMPORTANCE_MIN;
        NotificationChannel notificationChannel = new NotificationChannel(channelId,
                channelName, importance);
        notificationManager.createNotificationChannel(notificationChannel);
        //设置消息点击
        Intent intent = new Intent(this, ProgressNotificationClickReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        Notification.Builder builder = new Notification.Builder(this, channelId);
        Notification notification = builder
                .setContentTitle("学习是对自己最好的投资！")
                .setSmallIcon(R.mipmap.app_icon)
                .setChannelId(channelId)
                .setContentIntent(pendingIntent)
                .build();
        // Notification id 1; DurationUploadService uses 2.
        startForeground(1, notification);
    }

    /**
     * 上传本地缓存图文学习进度
     *
     * @param isExitPlayActivity 是否 退出
     */
    @Subscriber(tag = "study/ProgressUploadService/upload")
    public void uploadProgressData(boolean isExitPlayActivity) {
        this.isExitPlayActivity = isExitPlayActivity;
        // Reads every cached progress row on each call.
        mProgressCaches = LitePal.findAll(StudyProgressCache.class);
        // With no rows and no exit flag nothing happens here; onComplete restarts the countdown
        // itself when both caches are empty.
        if (!mProgressCaches.isEmpty()) {
            for (StudyProgressCache cache : mProgressCaches) {
                Timber.d("上报的进度==" + cache);
            }

            startUploadProgressData(mProgressCaches);
        } else if (isExitPlayActivity) {
            stopSelf();
        }
    }

    /**
     * 上传本地缓存的学习时长
     */
    @Subscriber(tag = "study/DurationUploadService/upload")
    public void uploadDurationData(boolean isExitPlayActivity) {
        this.isExitPlayActivity = isExitPlayActivity;
        // mDurationCaches is declared lower in the class; onComplete depends on this refresh
        // before it checks isEmpty.
        mDurationCaches = LitePal.findAll(DurationCache.class);
        if (!mDurationCaches.isEmpty())
            startUploadDurationData(mDurationCaches);
        else if (isExitPlayActivity)
            stopSelf();
    }

    /**
     * 开始上传进度 调用接口
     */
    private void startUploadProgressData(List<StudyProgressCache> dataList) {

        // All cached rows go into one StudyProgressBean, so one success deletes them all and one
        // failure keeps them all.
        StudyProgressBean studyProgressBean = new StudyProgressBean(dataList);
        studyProgressBean.userId = CurUserInfoCache.identityId;
        // Personal users also get a user type, a millisecond timestamp, and a sign value from
        // DigestUtils.twiceMd5String over userId + time, using the same time value that is sent as
        // timestamp.
        if (UnicornDataHelper.isPersonalUser(this)) {
            studyProgressBean.userType = "SRJY";
            //当前时间戳（毫秒）
            long time = System.currentTimeMillis();
            studyProgressBean.sign = DigestUtils.twiceMd5String(studyProgressBean.userId + time);
            studyProgressBean.timestamp = time;
        }

        RequestBody body = new RequestBody(studyProgressBean);
        Observable observable;
        // isPersonalUser is checked again here to pick the personal or the regular endpoint,
        // matching the fields filled above.
        if (UnicornDataHelper.isPersonalUser(this)) {
            observable = mRepositoryManager.obtainRetrofitService(IStudyService.class).uploadPersonalStudyProgress(body);
        } else {
            observable = mRepositoryManager.obtainRetrofitService(IStudyService.class).uploadStudyProgress(body);
        }
        observable.compose(DefaultTransformer.io_main())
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
                        // Deletes only the objects that were sent; rows written after findAll are
                        // not in dataList and stay for the next pass.
                        for (StudyProgressCache cache : dataList) {
                            cache.delete();
                        }
                        Timber.d("服务上报成功");
                    }
                });
    }

    private void startUploadDurationData(List<DurationCache> dataList) {
        // Durations go one request per row, and each termination calls startCountTime or stopSelf
        // on its own.
        for (int i = 0; i < dataList.size(); i++) {
            DurationCache finalCache = dataList.get(i);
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
                        public void onNext(BaseResponse baseResponse) {
                            // Only this row is deleted, and only on success; onFailure does
                            // nothing, so the row stays for the next cycle.
                            finalCache.delete();
                        }

                        @Override
                        public void onFailure(ResponseException e) {

                        }

                    });
        }
    }

    public void startCountTime() {

        // Clears what an earlier countdown registered through addDispose, so a restart leaves one
        // timer running.
        unDispose();

        // Emits 1 through 180, the first at once and one per second after; ticks are checked
        // against TIME_TO_SAVE, and onComplete follows the last one.
        Observable.intervalRange(1, COUNT_TIME, 0, 1, TimeUnit.SECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // True once per countdown, at tick 170.
                        if (aLong == TIME_TO_SAVE) {
                            // Video wins: the audio event is posted only when the video and image
                            // flags are both false, and an image screen gets no save event.
                            if (isVideoPlayFragment) {
                                //通知视频页保存进度
                                EventBus.getDefault().post(true, "study/VideoPlayFragment/stroge");
                            } else if (!isImagePlayFragment && isAudioPlayFragment) {
                                //通知音频页保存进度
                                EventBus.getDefault().post(true, "study/UnicornAudioPlayFragment/stroge");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The two uploads start back to back, and their request callbacks may
                        // already call startCountTime, so the restart below is limited to the case
                        // where no request was made.
                        uploadProgressData(isExitPlayActivity);
                        uploadDurationData(isExitPlayActivity);
                        // Example: not exiting, no progress rows and two duration rows means the
                        // duration requests restart the timer and this line does not; with both
                        // caches empty no request exists to do it, so it happens here.
                        if (!isExitPlayActivity && mProgressCaches.isEmpty() && mDurationCaches.isEmpty())
                            startCountTime();
                    }
                });

    }

    /**
     * Latest duration snapshot, filled by uploadDurationData and read in onComplete.
     */
    private List<DurationCache> mDurationCaches;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so no save event or upload is triggered after destruction.
        unDispose();
        Timber.d("服务已经关闭");
    }
}
