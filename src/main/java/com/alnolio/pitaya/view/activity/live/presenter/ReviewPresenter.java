/*
 * Presenter for submitting a lesson review: review sends content, lesson id and score to
 * ReviewDataStore and reports success or failure to the ReviewView, while showReviewSuccessLayout
 * shows a layout and notifies the view one second later. Both store their subscription in
 * mSubscribe, so cancelling it stops whichever was started last.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import android.view.View;

import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.live.ReviewDataStore;
import com.alnolio.data.support.DefaultSubscriber;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.live.modelview.ReviewView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReviewPresenter extends BasePresenter<ReviewView> {

    @Inject
    ReviewDataStore mReviewDataStore;

    private Subscription mSubscribe;

    @Inject
    public ReviewPresenter() {
    }

    public void review(String content, String lessionId, String score) {
        // Here onDestroy only cancels mSubscribe, so this drops a pending review or timer without
        // detaching the view.
        onDestroy();
        mSubscribe = mReviewDataStore.review(content, lessionId, score)
                .subscribe(new CloudSubscriber<Boolean>() {
                    @Override
                    public void onSuccessful(Boolean data) {

                        if (mViewCallback != null) {
                            mViewCallback.onSuccess();
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.onFail(error.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // mViewCallback is left set, which is why review can call this to cancel before sending a
        // new request.
        unsubscription(mSubscribe);
    }

    public void showReviewSuccessLayout(View layoutEnd) {
        layoutEnd.setVisibility(View.VISIBLE);
        // timer emits once after one second and then completes; the wait runs on the io scheduler
        // and the result is observed on the main thread, where onCompleted notifies the view.
        mSubscribe = Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<Long>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (mViewCallback != null) {
                            mViewCallback.onShowReviewEnd();
                        }
                    }
                });
    }
}
