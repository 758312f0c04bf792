/*
 * Presenter that drives the list and task screens. It asks the model for data, binds each
 * subscription to the view's lifecycle, and sends results or errors to the view's callbacks
 * through CloudSubscriber, which receives the RxErrorHandler. It also keeps the paging state for
 * the list.
 */
package com.alnolio.pitaya.mvp.mvp.exmodel;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExModelResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ExPresenter extends BasePresenter<ExContract.Model, ExContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Next page to request. It starts at 1, is reset to 1 on a refresh and goes up by one after
     * each successful page, so a failed page is asked for again on the next call.
     */
    private int mPage = 1;

    @Inject
    public ExPresenter(ExContract.Model model, ExContract.View rootView) {
        super(model, rootView);
    }

    public void listTest(final boolean isRefresh, String type) {
        // A refresh restarts from page 1. For example, after pages 1 and 2 have loaded mPage is 3,
        // and a refresh requests page 1 again and leaves mPage at 2.
        if (isRefresh) {
            mPage = 1;
        }
        // The type argument is handed to the model unchanged.
        mModel.listTest(mPage,type)
                .compose(RxLifecycleUtils.<ExModelResult>bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ExModelResult>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListTestFail(isRefresh,e.message(),e.code());
                    }

                    @Override
                    public void onNext(ExModelResult result) {
                        // The counter moves forward only on success, before the view is told, so a
                        // load-more started from the callback asks for the next page.
                        mPage++;
                        mRootView.onListTestSuccess(isRefresh,result.list);
                    }
                });
    }


    public void getTask(String taskId) {
        // The loading indicator is shown when the request is subscribed to and hidden after it
        // ends, whether it succeeds or fails.
        mModel.getTask(taskId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MineExperienceBean.ExperienceListBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getTaskFail(e.message());
                    }

                    @Override
                    public void onNext(MineExperienceBean.ExperienceListBean bean) {
                        mRootView.getTaskSuccess(bean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the base class cleanup so that nothing injected is kept
        // once the presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
