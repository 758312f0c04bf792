/*
 * Backs the list of experiences the user has joined, filtered by a type string, and lets the user
 * delete an entry. listExperience pages through results with the mPage counter, restarting at 1
 * when isRefresh is true and advancing only after a page arrives. deleteTask shows the loading
 * indicator while its request runs and, on success, hands the caller's position back through
 * onDeleteSuccess.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.MineExperienceContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MineExperiencePresenter extends BasePresenter<MineExperienceContract.Model, MineExperienceContract.View> {
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Next page to load. A refresh resets it, and each successful page raises it by one.
     */
    private int mPage = 1;

    @Inject
    public MineExperiencePresenter(MineExperienceContract.Model model, MineExperienceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 我参加的列表
     */
    public void listExperience(final boolean isRefresh, String type) {
        // Example: after a refresh loads page 1, mPage is 2, so a following call with isRefresh
        // false fetches page 2. If that fails, mPage stays 2 and the next attempt repeats it.
        if (isRefresh) {
            mPage = 1;
        }
        mModel.listExperience(mPage, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MineExperienceBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.onListFail(isRefresh, exception.message());
                    }

                    @Override
                    public void onNext(MineExperienceBean bean) {
                        mPage++;
                        // The whole response bean is passed on together with isRefresh, so the
                        // view decides how to merge it.
                        mRootView.onListSuccess(isRefresh, bean);
                    }
                });
    }

    public void deleteTask(String id, int position) {
        // The loading indicator appears on subscribe and is hidden once the request completes or
        // fails.
        mModel.deleteTask(id)
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.showMessage(exception.message());
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A fixed success message is shown first. Then onDeleteSuccess receives
                        // the position, which never reaches the model.
                        mRootView.showMessage("删除成功");
                        mRootView.onDeleteSuccess(position);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
