/*
 * Lists and deletes the member's published micro courses for a fragment. Paging state lives in
 * mStart across calls. A refresh resets it, each reply reaches the view before the counter moves,
 * and a null list ends paging the same way a short one does. The error handler, AppManager and
 * Application arrive by field injection after the constructor returns, and onDestroy clears all
 * three.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.PublishedMicroCourseContract;
import com.alnolio.pitaya.mvp.model.bean.mine.MicroLectureResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The member's published micro courses: 20 a page; a shorter page is the last one.
 */
@FragmentScope
public class PublishedMicroCoursePresenter extends BasePresenter<PublishedMicroCourseContract.Model, PublishedMicroCourseContract.View> {
    private static final int PAGE_SIZE = 20;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Next page to request; it advances only after a full page.
     */
    private int mStart = 1;

    @Inject
    public PublishedMicroCoursePresenter(PublishedMicroCourseContract.Model model, PublishedMicroCourseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 已发布微课
     */
    public void listMicroLecture(final boolean isRefresh) {
        if (isRefresh) {
            mStart = 1;
        }
        // Passes the page number first and PAGE_SIZE second, the reverse of the argument order
        // used by the order-list presenters.
        mModel.listMicroLecture(mStart, PAGE_SIZE)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MicroLectureResponse>(mErrorHandler) {
                    @Override
                    public void onNext(MicroLectureResponse response) {
                        mRootView.onLoadSucc(isRefresh, response);
                        // A null list counts as the last page, so paging stops instead of failing.
                        // For example, 20 items take mStart from 1 to 2, while 12 items or a null
                        // list call onLoadComplete and keep it at 1.
                        if (response.list != null && response.list.size() >= PAGE_SIZE) {
                            mStart += 1;
                        } else {
                            mRootView.onLoadComplete();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onLoadFail(isRefresh, e.message());
                    }
                });
    }

    /**
     * 删除微课
     */
    public void deleteMicroOrDraf(String courseId, final int position) {
        // Here doOnSubscribe comes before the lifecycle binding, unlike the other requests. The
        // position argument is passed unchanged to onDeleteSuccess rather than being read from the
        // response.
        mModel.deleteMicroOrDraf(courseId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onDeleteSuccess(position);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
