/*
 * Creates, edits and loads a log rule on behalf of its view. Each method sends one request through
 * the model, shows a loading indicator while it runs and passes the result to a view callback. All
 * three methods share one failure path that hands the error message to showMessage, so from that
 * callback the view cannot tell which operation failed. The presenter keeps no rule state; the
 * rule returned by selectRule goes straight to the view.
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
import com.alnolio.pitaya.unicorn.mvp.contract.AddLogRuleContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogRuleBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddLogRulePresenter extends BasePresenter<AddLogRuleContract.Model, AddLogRuleContract.View> {
    /**
     * Passed into each CloudSubscriber, so the request methods depend on field injection having
     * run after construction.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * BasePresenter keeps the model and view as mModel and mRootView for the request methods.
     */
    @Inject
    public AddLogRulePresenter(AddLogRuleContract.Model model, AddLogRuleContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first; the injected references are then dropped so they are not held
        // after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 创建日志规则
     */
    public void createRule(String ruleName, String groupId, int targetLogId, String[] stuIds, int ruleGroup, String unitName) {
        // doOnSubscribe sits before the lifecycle binding so loading appears as soon as the
        // subscriber attaches, and doAfterTerminate sits after it so loading is hidden once the
        // stream ends, after the callbacks. stuIds is passed by reference, not copied here.
        mModel.createRule(ruleName, groupId, targetLogId, stuIds, ruleGroup, unitName)
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏进度条
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // A failure surfaces only as message text through the general showMessage,
                        // not through a dedicated callback.
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The whole BaseResponse goes to the view; its content is not checked
                        // here.
                        mRootView.createRuleSuccess(baseResponse);
                    }
                });

    }


    /**
     * 编辑日志规则
     */
    public void editRule(String ruleId, String ruleName, int targetLogId, String[] stuIds, int ruleGroup, String unitName, String companyName) {
        // The rule is identified by ruleId, and unlike createRule there is no groupId but an extra
        // companyName; the arguments are forwarded in order, with the same loading and lifecycle
        // ordering as createRule.
        mModel.editRule(ruleId, ruleName, targetLogId, stuIds, ruleGroup, unitName, companyName)
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏进度条
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // Shares createRule's failure path, so the view sees the same kind of
                        // message for either operation.
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.editRuleSuccess(baseResponse);
                    }
                });

    }


    /**
     * 查询日志规则
     *
     * @param ruleId 规则ID
     */
    public void selectRule(String ruleId) {
        // Loads one rule by id with the same loading and lifecycle ordering as the other two
        // methods.
        mModel.selectRule(ruleId)
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏进度条
                .subscribe(new CloudSubscriber<LogRuleBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(LogRuleBean response) {
                        // The loaded rule is passed to the view as received, with no caching in
                        // the presenter.
                        mRootView.selectRuleSuccess(response);
                    }
                });

    }
}
