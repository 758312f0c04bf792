/*
 * Presenter behind lesson playback: it loads playback sources for a lesson or recorded lesson,
 * fetches chat messages in batches, looks up the message for a timestamp, and passes screen
 * requests on to SystemService. getPlaybackInfo records the lesson id, getPlaybackMsgList stores
 * each batch's finish flag and next start time, and getMsgByTimestamp reads that state to decide
 * when to fetch the following batch. Each request has its own subscription field; onDestroy
 * cancels all five and detaches the view.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import android.content.Context;

import com.alnolio.data.bean.live.PlaybackBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.live.PlaybackMsg;
import com.alnolio.data.network.response.live.PlaybackMsgResponse;
import com.alnolio.data.network.response.live.PlaybackResponse;
import com.alnolio.data.repository.service.live.PlaybackDataStore;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.NetUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.live.modelview.PlaybackView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class PlaybackHelper extends BasePresenter<PlaybackView> {

    @Inject
    PlaybackDataStore mPlaybackDataStore;

    @Inject
    SystemService mSystemService;

    private Subscription mSubscription;
    private Subscription mMsgSubscription;
    private Subscription mMsgListSubscription;
    private Subscription mSubscribe;
    private Subscription mSubscribeRecordLesson;
    /**
     * Finish flag of the last loaded batch; 0 means the server reported more messages, and it is
     * also 0 before any batch arrives.
     */
    private int mIsFinish;
    /**
     * Start time for the next batch as sent by the server, parsed as a long when that batch is
     * requested.
     */
    private String mNextZoneTime;
    /**
     * Last message returned by getMsgByTimestamp, which shouldLoadNextMsgList inspects on the
     * following call.
     */
    private PlaybackMsg mPlaybackMsg;
    private String mLessonId;

    /**
     * Odd while a next-batch request started by the current flag message is pending; a successful
     * batch sets it back to 0.
     */
    private int mFlagMsgCount = 0;

    @Inject
    PlaybackHelper() {
    }

    public void getPlaybackInfo(String lessonId) {
        // Only set here, so a next-batch load in getMsgByTimestamp uses the lesson of the latest
        // getPlaybackInfo call.
        mLessonId = lessonId;
        mSubscription = mPlaybackDataStore.getPlaybackInfo(lessonId)
                .subscribe(new CloudSubscriber<PlaybackResponse>() {
                    @Override
                    public void onSuccessful(PlaybackResponse data) {
                        if (mViewCallback != null)
                            mViewCallback.onPlaybackInfoLoaded(data.list, data.skipDuration);
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null)
                            mViewCallback.onPlaybackInfoFail(error.getMessage());
                    }
                });
    }

    /**
     * deleteAll is passed through unchanged; the next-batch load from getMsgByTimestamp always
     * passes false.
     */
    public void getPlaybackMsgList(String lessonId, long timestamp, boolean deleteAll) {
        unsubscription(mMsgSubscription);
        mMsgSubscription = mPlaybackDataStore.getChatMessagesFromCloud(timestamp, lessonId, deleteAll)
                .subscribe(new CloudSubscriber<PlaybackMsgResponse>() {
                    @Override
                    public void onSuccessful(PlaybackMsgResponse data) {

                        // Only success updates the batch state; after a failure the count stays
                        // odd, so the same flag message does not start another load.
                        mIsFinish = data.isFinish;
                        mNextZoneTime = data.nextZoneTime;

                        // Resetting to 0 lets the next flag message start another batch load.
                        mFlagMsgCount = 0;

                        if (mViewCallback != null) mViewCallback.onPlaybackMsgListLoaded();
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null)
                            mViewCallback.onPlaybackMsgListFail(error.getMessage());
                    }
                });
    }

    public void getMsgByTimestamp(long timestamp) {

        // Example: mPlaybackMsg is a FlagMsg, mIsFinish is 0 and the count is 0, so the count
        // becomes 1 and the next batch is requested; later calls while that flag message is still
        // current see 1 and skip until a batch succeeds and resets the count to 0.
        if (shouldLoadNextMsgList()) {
            mFlagMsgCount++;

            DebugLog.i("PlaybackHelper:getMsgByTimestamp shouldLoadNextMsgList count = " + mFlagMsgCount);
            // Long.parseLong needs mNextZoneTime to hold a decimal number from a successful batch
            // load.
            getPlaybackMsgList(mLessonId, Long.parseLong(mNextZoneTime), false);
        }

        // The batch request above runs on its own; this lookup starts at once and does not wait
        // for the new batch.
        unsubscription(mMsgListSubscription);
        mMsgListSubscription = mPlaybackDataStore.getPlaybackMsgByTimestamp(timestamp)
                .subscribe(new CloudSubscriber<PlaybackMsg>() {
                    @Override
                    public void onSuccessful(PlaybackMsg data) {
                        mPlaybackMsg = data;
                        if (mViewCallback != null) mViewCallback.onPlaybackMsgLoaded(data);
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null)
                            mViewCallback.onPlaybackMsgFail(error.getMessage());
                    }
                });
    }

    public void checkWifi() {
        unsubscription(mSubscribe);
        mSubscribe = mPlaybackDataStore.isWifi().subscribe(s -> {
            if (mViewCallback != null) {
                mViewCallback.onWifiListener(s);
            }
        });
    }

    /**
     * Unlike checkWifi, this reads the network type synchronously from the given context and
     * reports it through the same onWifiListener callback.
     */
    public void checkWifiListener(Context context) {
        String netType = NetUtils.getNetworkType(context);
        if (mViewCallback != null) {
            mViewCallback.onWifiListener(netType);
        }
    }

    public void updateStatusBarColor(BaseActivity activity) {
        mSystemService.updateStatusBar(activity, R.color.white);
    }

    public boolean checkDeviceHasNavigationBar(Context context) {
        return mSystemService.checkDeviceHasNavigationBar(context);
    }

    public void showFullScreen(BaseActivity activity, boolean isFullScreen) {
        mSystemService.showFullScreen(activity, isFullScreen);
    }

    // The next batch is fetched on a flag message while the server still has more messages
    private boolean shouldLoadNextMsgList() {
        // There must also be a previous message, and mFlagMsgCount must be even.
        return mPlaybackMsg != null &&
                mPlaybackMsg.msgType.equals("FlagMsg") &&
                mIsFinish == 0 &&
                mFlagMsgCount % 2 == 0;
    }

    @Override
    public void onDestroy() {
        // Each request kind has its own field, so all five are cancelled; clearing the view
        // afterwards turns any queued callback into a no-op.
        unsubscription(mSubscription);
        unsubscription(mMsgSubscription);
        unsubscription(mMsgListSubscription);
        unsubscription(mSubscribe);
        unsubscription(mSubscribeRecordLesson);
        mViewCallback = null;
        System.gc();
    }

    /**
     * Results for a recorded lesson use the same onPlaybackInfoLoaded and onPlaybackInfoFail
     * callbacks as getPlaybackInfo, with a skip duration of 0.
     */
    public void getRecordLessonInfo(String id) {
        unsubscription(mSubscribeRecordLesson);
        mSubscribeRecordLesson = mPlaybackDataStore.enterRecordLesson(id)
                .subscribe(new CloudSubscriber<List<PlaybackBean>>() {
                    @Override
                    public void onSuccessful(List<PlaybackBean> data) {
                        if (mViewCallback != null)
                            mViewCallback.onPlaybackInfoLoaded(data, 0);
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null)
                            mViewCallback.onPlaybackInfoFail(error.getMessage());
                    }
                });
    }
}
