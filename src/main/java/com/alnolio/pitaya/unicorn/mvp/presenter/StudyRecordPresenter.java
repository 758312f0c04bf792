/*
 * Pages through study records from two model sources, listStudyRecord and historyFromSrjy, and
 * hands each page to the same view callbacks with a refresh flag. Both methods read and advance
 * the single mPage counter, which holds the next page to request and moves only on success. The
 * page size is set by the model, not passed from here.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyRecordContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StudyRecordPresenter extends BasePresenter<StudyRecordContract.Model, StudyRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Both list methods share this counter, so a page loaded by one also moves it for the other.
     */
    private int mPage = 1;

    @Inject
    public StudyRecordPresenter(StudyRecordContract.Model model, StudyRecordContract.View rootView) {
        super(model, rootView);
    }

    public void listStudyRecord(boolean isRefresh) {
        // A refresh asks for page 1; any other call asks for mPage. For example, after a refresh
        // mPage is 2, and a load-more fetches page 2 and leaves mPage at 3. A failure leaves mPage
        // unchanged, so the next attempt asks for the same page.
        mModel.listStudyRecord(isRefresh ? 1 : mPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<StudyRecordBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListStudyRecordFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(StudyRecordBean studyRecordBean) {
                        // a refresh loaded page 1, so the next page is 2
                        mPage = isRefresh ? 2 : mPage + 1;
                        mRootView.onListStudyRecordSuccess(isRefresh, studyRecordBean);
                    }
                });
    }

    public void historyFromSrjy(boolean isRefresh) {
        // Follows the same paging rules as listStudyRecord and sends results and failures to the
        // same view callbacks, so those callbacks cannot tell which source answered.
        mModel.historyFromSrjy(isRefresh ? 1 : mPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<StudyRecordBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListStudyRecordFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(StudyRecordBean studyRecordBean) {
                        mPage = isRefresh ? 2 : mPage + 1;
                        mRootView.onListStudyRecordSuccess(isRefresh, studyRecordBean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
