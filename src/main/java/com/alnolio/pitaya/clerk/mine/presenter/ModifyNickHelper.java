/*
 * Presenter that sends a new nickname to ClerkMineDataStore. On success it applies the same name
 * to IMLoginService, the static CurClerkUserInfo and the on-disk user cache, and then calls the
 * NickNameView. Errors reach the view only as a message string.
 */
package com.alnolio.pitaya.clerk.mine.presenter;

import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.repository.service.clerk.ClerkMineDataStore;
import com.alnolio.pitaya.clerk.chat.event.IMLoginService;
import com.alnolio.pitaya.clerk.mine.modelview.NickNameView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;

import javax.inject.Inject;

import rx.Subscription;

public class ModifyNickHelper extends BasePresenter<NickNameView> {

    @Inject
    ClerkMineDataStore mClerkMineDataStore;
    private Subscription mSubscription;

    @Inject
    public ModifyNickHelper() {}

    public void modifyNickName(String nickName) {
        // Releases any earlier request through onDestroy before the new subscription is stored in
        // mSubscription.
        onDestroy();
        mSubscription =mClerkMineDataStore.modifyNickName(nickName).subscribe(new CloudSubscriber<BaseResponse>() {
            @Override
            public void onSuccessful(BaseResponse baseResponse) {
                // The local updates run only while a view is attached; a response that arrives
                // after detaching leaves the local nickname unchanged even though the server
                // accepted the new one.
                if(null != mViewCallback){
                    IMLoginService.imNickname(nickName);
                    CurClerkUserInfo.nickname = nickName;
                    // Saved after the static field changes, so the disk copy includes the new
                    // nickname; the name comes from the method argument, not from the response.
                    ClerkCacheManager.loadUserInfoToDisk(CurClerkUserInfo.toRoleBean());
                    mViewCallback.onModifySuccessful();
                }
            }

            @Override
            public void onFailure(ResponseError error) {
                if(null != mViewCallback){
                    mViewCallback.onModifyFail(error.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }
}
