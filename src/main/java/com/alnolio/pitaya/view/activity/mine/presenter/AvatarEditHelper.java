/*
 * Presenter for avatar editing that forwards album picking to SystemService and uploads avatar
 * data through AccountDataStore, then reports the upload outcome to AvatarEditView. Both services
 * are injected as fields after construction, and mSubscription tracks only the latest upload.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;
import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.pitaya.clerk.chat.event.IMLoginService;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.mine.modelview.AvatarEditView;

import javax.inject.Inject;

import rx.Subscription;

public class AvatarEditHelper extends BasePresenter<AvatarEditView> {

    @Inject
    SystemService mSystemService;
    @Inject
    AccountDataStore mAccountDataStore;

    private Subscription mSubscription;

    @Inject
    public AvatarEditHelper() {
    }

    /**
     * 从相册选择用户图像
     */
    public void takePictureFromAlbum(BaseActivity activity) {
        mSystemService.takePictureFromAlbum(activity);
    }

    public void uploadAvatarImg(String avatarData) {
        // Hands the previous upload to unsubscription first, the same step onDestroy performs, so
        // repeated uploads keep only the newest one tracked.
        unsubscription(mSubscription);
        mSubscription = mAccountDataStore.uploadAvatarImg(avatarData)
                .subscribe(new CloudSubscriber<AvatarUploadResponse>() {
                    @Override
                    public void onSuccessful(AvatarUploadResponse avatarUploadResponse) {
                        if (mViewCallback != null) {
                            // The returned avatar value goes to IMLoginService before the view is
                            // notified. Because this sits inside the null check, it is skipped
                            // when no view is attached.
                            IMLoginService.imFaceUrl(avatarUploadResponse.avatar);
                            mViewCallback.onUploadImgSucc();
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.onUploadImgFail(error.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }
}
