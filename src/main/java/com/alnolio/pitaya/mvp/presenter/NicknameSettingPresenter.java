/*
 * Sends a nickname change through the model and reports the outcome to the view. The request shows
 * loading while it runs, is bound to the view's lifecycle, and sends errors through the injected
 * RxErrorHandler via CloudSubscriber. On success the view gets the submitted nickname back, and an
 * EventBus event tagged ENENT_REFRESH_PERSON_INFO is posted for any subscriber registered on that
 * tag.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.NicknameSettingContract;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 修改昵称；成功后通知“我的”页面刷新用户信息
 */
@ActivityScope
public class NicknameSettingPresenter extends BasePresenter<NicknameSettingContract.Model, NicknameSettingContract.View> {
    /**
     * Set only in the constructor and nulled in onDestroy.
     */
    private RxErrorHandler mErrorHandler;

    @Inject
    public NicknameSettingPresenter(NicknameSettingContract.Model model, NicknameSettingContract.View rootView,
                                    RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    public void modifyNickname(String nickname) {
        // doOnTerminate hides loading after either success or error; nothing in the response body
        // is inspected.
        mModel.modifyNickname(nickname)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<AvatarUploadResponse>(mErrorHandler) {
                    @Override
                    public void onNext(AvatarUploadResponse response) {
                        // The view receives the nickname that was sent, not a value read from the
                        // response.
                        mRootView.modifySuccess(nickname);
                        // Only the tag carries meaning here, and it must match the subscribers'
                        // tag exactly.
                        EventBus.getDefault().post("", "ENENT_REFRESH_PERSON_INFO");
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // On failure only a message is shown; modifySuccess and the refresh event
                        // are both skipped.
                        mRootView.showMessage(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
