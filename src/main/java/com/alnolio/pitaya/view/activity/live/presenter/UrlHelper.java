/*
 * Presenter that fetches what the view needs to play a lesson from PlaybackDataStore: the playback
 * info list, the live play URL, or the recorded-lesson list. All three requests share one
 * subscription field, so only the latest can report back, and every failure goes to the same
 * getUrlFail callback. onDestroy cancels that request and detaches the view.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.bean.live.ChatRoomBean;
import com.alnolio.data.bean.live.PlaybackBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.live.PlaybackResponse;
import com.alnolio.data.repository.service.live.PlaybackDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.live.modelview.UrlView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class UrlHelper extends BasePresenter<UrlView> {

    @Inject
    PlaybackDataStore mPlaybackDataStore;

    /**
     * Shared by all three requests; holds whichever was started last.
     */
    private Subscription mSubscription;

    @Inject
    UrlHelper() {
    }

    public void getLookBackUrl(String lessonId) {

        // Cancels an earlier request before assigning mSubscription. onDestroy then cancels the
        // only pending one.
        unsubscription(mSubscription);
        // Uses the same playback-info request as PlaybackHelper but passes on only the list, not
        // the skip duration.
        mSubscription = mPlaybackDataStore.getPlaybackInfo(lessonId)
                .subscribe(new CloudSubscriber<PlaybackResponse>() {
                    @Override
                    public void onSuccessful(PlaybackResponse data) {
                        if (mViewCallback != null) mViewCallback.getLookBackUrlSuccess(data.list);
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) mViewCallback.getUrlFail(error.getMessage());
                    }
                });
    }

    public void getLiveUrl(String lessonId) {

        // Like getLookBackUrl, this cancels a request still pending before replacing
        // mSubscription.
        unsubscription(mSubscription);
        mSubscription = mPlaybackDataStore.getLiveUrl(lessonId)
                .subscribe(new CloudSubscriber<ChatRoomBean>() {
                    @Override
                    public void onSuccessful(ChatRoomBean data) {
                        // Only the playUrl field of the chat room result reaches the view.
                        if (mViewCallback != null) mViewCallback.getLiveUrlSuccess(data.playUrl);
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) mViewCallback.getUrlFail(error.getMessage());
                    }
                });
    }

    public void getRecordUrl(String lessonId) {

        // Like the other methods, this cancels a pending request before starting its own.
        unsubscription(mSubscription);
        // The recorded lesson's list is handed to the view as returned, with no filtering.
        mSubscription = mPlaybackDataStore.enterRecordLesson(lessonId)
                .subscribe(new CloudSubscriber<List<PlaybackBean>>() {
                    @Override
                    public void onSuccessful(List<PlaybackBean> data) {
                        if (mViewCallback != null) mViewCallback.getRecordUrlSuccess(data);
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) mViewCallback.getUrlFail(error.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
        // Clearing the view after cancelling makes any callback already queued skip its view call
        // through the null checks.
        mViewCallback = null;
        System.gc();
    }
}
