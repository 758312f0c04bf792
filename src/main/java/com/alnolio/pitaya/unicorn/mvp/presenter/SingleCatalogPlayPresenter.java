/*
 * Fetches the info for one course of a company and passes it to the view with a flag saying
 * whether the load was a refresh. It also asks for external storage permission. queryCourseInfo
 * hides the view's loading indicator once the request ends, but nothing in this class shows it.
 * requestPermissions reports only an ordinary refusal, as a toast whose text comes from a string
 * resource through the injected Application. The injected fields are cleared in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.SingleCatalogPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SingleCatalogPlayPresenter extends BasePresenter<SingleCatalogPlayContract.Model, SingleCatalogPlayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SingleCatalogPlayPresenter(SingleCatalogPlayContract.Model model, SingleCatalogPlayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isRefresh is not sent to the model. It is only handed back in onQueryCourseInfoSuccess, so
     * the view can tell which kind of load produced the data.
     */
    public void queryCourseInfo(String cmInfoId, String courseId, boolean isRefresh) {
        mModel.queryCourseInfo(cmInfoId, courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CourseInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryCourseInfoFail(e.message());
                    }

                    @Override
                    public void onNext(CourseInfoBean courseInfoBean) {
                        mRootView.onQueryCourseInfoSuccess(courseInfoBean, isRefresh);
                    }
                });
    }

    public void requestPermissions(RxPermissions rxPermissions) {
        // The result comes back through this callback object. Of its three methods, only the
        // ordinary-denial callback has a body.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // Uses the injected Application to resolve the string, so this must run before
                // onDestroy clears mApplication.
                mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.public_toast_refuse_permission));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, rxPermissions, mErrorHandler);
    }

    @Override
    public void onDestroy() {
        // Drops the injected references once the base presenter has torn down. The methods above
        // must not run after this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
