/*
 * Runs the experience-sharing answer screen: fetching questions page by page, saving and deleting
 * answers, finishing the task, continuing to share and checking audio permission. Each network
 * method passes its arguments to the model, ties the observable to the view's lifecycle and maps
 * success or failure onto a matching view method. The presenter keeps no paging or answer state of
 * its own, so the view supplies page numbers and ids on each call. Only continueShare shows a
 * loading indicator.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.ExprienceAnswerContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExprienceAnswerBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FinishTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.UpdateExprienceParams;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ExprienceAnswerPresenter extends BasePresenter<ExprienceAnswerContract.Model, ExprienceAnswerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ExprienceAnswerPresenter(ExprienceAnswerContract.Model model, ExprienceAnswerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Granting RECORD_AUDIO returns isFirstJoin to the view; a plain denial does nothing, and
     * "never ask again" shows the audio permission alert.
     */
    public void askForAudioPermission(boolean isFirstJoin) {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.getAudioPremission(isFirstJoin);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showAlertView(mApplication.getString(R.string.label_audio_permission));
            }
        }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * pageNo goes to the model unchanged; the view has to track which page comes next.
     */
    public void getExtrationQusetion(String id, int pageNo) {
        mModel.getExtrationQusetion(id, pageNo)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MineExperienceBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.onListFail(exception.message());
                    }

                    @Override
                    public void onNext(MineExperienceBean response) {
                        mRootView.onListSuccess(response);
                    }
                });

    }

    /**
     * canExit is not used in the request; it is only handed back to both callbacks so the view can
     * decide whether to leave after the save.
     */
    public void saveQuestionAnswer(UpdateExprienceParams params, boolean canExit) {
        mModel.saveQuestionAnswer(params).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ExprienceAnswerBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.onSaveFail(exception.message(), canExit);
                    }

                    @Override
                    public void onNext(ExprienceAnswerBean response) {
                        mRootView.onSaveSuccess(response, canExit);
                    }
                });
    }

    public void continueShare(String id) {
        // doOnTerminate hides loading just before onFailure or onNext-completion reaches the
        // subscriber, so the indicator is gone before any error message appears.
        mModel.continueShare(id).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<ExprienceAnswerBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        // A failure here uses the view's generic message display rather than a
                        // dedicated callback.
                        mRootView.showMessage(exception.message());
                    }

                    @Override
                    public void onNext(ExprienceAnswerBean response) {
                        mRootView.onQueryContinueShareSuccess(response.taskId, response.title);
                    }
                });
    }

    public void finishTask(String id, String referencePath) {
        mModel.finishTask(id, referencePath).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<FinishTaskResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.onPublishFail(exception.message());
                    }

                    @Override
                    public void onNext(FinishTaskResponse response) {
                        // The view gets the score and the continueShare flag from the response,
                        // not the whole response object.
                        mRootView.onPublishSuccess(response.score, response.continueShare);
                    }
                });

    }

    /**
     * Both outcomes reuse the delete callbacks' names from the content screen; the raw
     * BaseResponse goes to the view on success.
     */
    public void deleteQuestionAnswer(String id) {
        mModel.deleteQuestionAnswer(id).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.onDeleteContentFail(exception.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onDeleteContentSuccess(response);
                    }
                });
    }

    /**
     * Nulls the injected fields after the base teardown; the presenter should not handle calls
     * after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
