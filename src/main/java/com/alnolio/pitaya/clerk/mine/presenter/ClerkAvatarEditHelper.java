/*
 * Presenter for editing a clerk's avatar: it opens the photo album through SystemService and
 * uploads a Base64 image through ClerkMineDataStore. After a successful upload, the returned
 * avatar value is pushed to IMLoginService and written into the static CurClerkUserInfo. That user
 * info is then saved to disk through ClerkCacheManager, and only after that is the AvatarEditView
 * told.
 */
package com.alnolio.pitaya.clerk.mine.presenter;

import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;
import com.alnolio.data.repository.service.clerk.ClerkMineDataStore;
import com.alnolio.pitaya.clerk.chat.event.IMLoginService;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.mine.modelview.AvatarEditView;

import javax.inject.Inject;

import rx.Subscription;

public class ClerkAvatarEditHelper extends BasePresenter<AvatarEditView> {

    @Inject
    SystemService mSystemService;
    @Inject
    ClerkMineDataStore mClerkMineDataStore;
    private Subscription mSubscription;

    @Inject
    public ClerkAvatarEditHelper() {
    }

    /**
     * Only starts the album picker; nothing in this presenter receives the picked image.
     */
    public void takePictureFromAlbum(BaseActivity activity){
        mSystemService.takePictureFromAlbum(activity);
    }

    public void modifyAvatar(String imgBase64){
        // Reuses onDestroy to hand the earlier upload's subscription to unsubscription before the
        // field is replaced.
        onDestroy();
        mSubscription = mClerkMineDataStore.uploadAvatarImg(imgBase64).subscribe(new CloudSubscriber<AvatarUploadResponse>() {
            @Override
            public void onSuccessful(AvatarUploadResponse avatarUploadResponse) {
                // The IM update, the static user info change and the disk save all happen only
                // while a view is attached; if the view has gone, the server keeps the new avatar
                // but local state keeps the old one.
                if(null != mViewCallback){
                    //后台数据保存成功，则更新IM数据，并更新本地保存的UserInfo
                    IMLoginService.imFaceUrl(avatarUploadResponse.avatar);
                    CurClerkUserInfo.avatar = avatarUploadResponse.avatar;

                    // Runs after CurClerkUserInfo.avatar is set, so the role bean saved to disk
                    // carries the new avatar.
                    ClerkCacheManager.loadUserInfoToDisk(CurClerkUserInfo.toRoleBean());
                    mViewCallback.onUploadImgSucc();
                }
            }

            @Override
            public void onFailure(ResponseError error) {
                if(null != mViewCallback){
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
