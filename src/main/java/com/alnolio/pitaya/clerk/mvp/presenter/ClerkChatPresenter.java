/*
 * Handles a camera permission request for the ClerkChat view and reports the result back to it.
 * requestCameraPermissions gives PermissionUtil a callback, the view's RxPermissions instance and
 * the shared error handler. The callback then calls back into the view depending on the user's
 * answer. The constructor passes the model and view to BasePresenter, and onDestroy clears the
 * other injected fields after the base teardown.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkChatContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClerkChatPresenter extends BasePresenter<ClerkChatContract.Model, ClerkChatContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ClerkChatPresenter(ClerkChatContract.Model model, ClerkChatContract.View rootView,
                              RxErrorHandler handler, Application application,
                              ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the four injected references are nulled afterwards.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void requestCameraPermissions() {
        // Three outcomes are handled. A grant calls requestCameraSuccess. A plain denial does
        // nothing, so a later call can ask again. A denial marked never-ask-again shows an alert
        // with the label_camera_permission text.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.requestCameraSuccess();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // The alert text is read through the Application context, so this callback must
                // not fire after onDestroy has cleared mApplication.
                mRootView.showAlertView(mApplication.getString(R.string.label_camera_permission));
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }
}
