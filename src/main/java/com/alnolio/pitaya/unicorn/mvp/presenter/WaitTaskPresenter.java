/*
 * Fetches the task list of one type for the waiting-tasks screen. queryTask asks the injected
 * model, ties the request to the view's lifecycle and reports either the result or the error
 * message back to the view. onDestroy drops the injected references.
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
import com.alnolio.pitaya.unicorn.mvp.contract.WaitTaskContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TaskResultBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Description:待完成Presenter
 * ================================================
 */
@ActivityScope
public class WaitTaskPresenter extends BasePresenter<WaitTaskContract.Model, WaitTaskContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public WaitTaskPresenter(WaitTaskContract.Model model, WaitTaskContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查看pk任务
     *
     * @param type 类型
     */
    public void queryTask(int type) {
        // type goes to the model unchanged. Unlike the home screen's queryTask, failures here get
        // their own onQueryTaskFail callback instead of a plain showMessage.
        mModel.queryTask(type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TaskResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(TaskResultBean result) {
                        mRootView.onQueryTaskSuccess(result);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryTaskFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After this runs, mErrorHandler is null, so queryTask must not be called again on this
        // instance.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
