/*
 * Loads the course list for either a position or a position group and reports the outcome to the
 * view. A view call to listCourse picks one of two model requests. The request is bound to the
 * view's lifecycle, and the result comes back through listCourseSuccess or listCourseFail. The
 * four annotated fields are set after construction, by field injection, and are cleared again in
 * onDestroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.FunnelCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FunnelCourseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Route courses of a position (or else of a position group).
 */
@ActivityScope
public class FunnelCoursePresenter extends BasePresenter<FunnelCourseContract.Model, FunnelCourseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public FunnelCoursePresenter(FunnelCourseContract.Model model, FunnelCourseContract.View rootView) {
        super(model, rootView);
    }

    public void listCourse(boolean isFirst, String positionId, String groupId) {
        // positionId wins whenever it is non-null, so groupId is read only when positionId is
        // null. For example, ("p1", "g1") requests listPosition("p1"), and (null, "g1") requests
        // listRoute("g1").
        Observable<FunnelCourseBean> courses = positionId != null ? mModel.listPosition(positionId) : mModel.listRoute(groupId);
        // Binding to the view's lifecycle ends the subscription when the view is torn down, so
        // neither callback below reaches a destroyed view.
        courses.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<FunnelCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(FunnelCourseBean bean) {
                        // isFirst is passed back unchanged, which lets the view tell a first load
                        // from a later reload of the same list.
                        mRootView.listCourseSuccess(isFirst, bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.listCourseFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after super.onDestroy. A listCourse call made after this point would
        // hand CloudSubscriber a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
