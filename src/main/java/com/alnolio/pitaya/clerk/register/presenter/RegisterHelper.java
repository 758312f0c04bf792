/*
 * Switches the clerk's role: selectRole sends the role id through ClerkRegisterStore. When the
 * result has status 1 and the role is 20, it logs out of IM and logs back in with the returned
 * user id and sig before caching the new user info and role type and telling the RoleChangeView.
 * Any other outcome goes straight to the view. Each call first drops the request still held in
 * mSubscription.
 */
package com.alnolio.pitaya.clerk.register.presenter;

import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.data.bean.clerk.RoleBean;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.config.PerActivity;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.clerk.ClerkRegisterStore;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.pitaya.clerk.chat.event.IMLoginService;
import com.alnolio.pitaya.clerk.register.modelview.RoleChangeView;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;

import javax.inject.Inject;

import rx.Subscription;

@PerActivity
public class RegisterHelper extends BasePresenter<RoleChangeView> {

    @Inject
    SystemService mSystemService;

    @Inject
    ClerkRegisterStore mClerkRegisterStore;

    private Subscription mSubscription;

    @Inject
    public RegisterHelper() {

    }

    /**
     * 转化角色
     */
    public void selectRole(final String roleId) {
        unsubscription(mSubscription);
        mSubscription = mClerkRegisterStore.selectRole(roleId)
                .subscribe(new CloudSubscriber<RoleBean>() {
                    @Override
                    public void onSuccessful(final RoleBean bean) {

                        // role 20 needs a fresh IM login before the switch is stored
                        if (bean.getStatus() == 1 && 20 == Integer.valueOf(roleId)) {
                            // The steps run strictly in order: logout, then loginIm on its
                            // success, then caching and the view callback; a failure at either IM
                            // step stops the chain and nothing is cached.
                            IMLoginService.logout(new IMLoginService.IMLoginCallBack() {
                                @Override
                                public void onSuccess() {
                                    IMLoginService.loginIm(20, bean.getClerkUserId(), bean.sig, new IMLoginService.IMLoginCallBack() {
                                        @Override
                                        public void onSuccess() {
                                            if (mViewCallback != null) {
                                                CurClerkUserInfo.loadToMemory(bean);
                                                // Taken from CurClerkUserInfo right after it was
                                                // loaded with bean, so the disk copy matches this
                                                // response.
                                                ClerkCacheManager.loadUserInfoToDisk(CurClerkUserInfo.toRoleBean());
                                                ClerkCacheManager.loadRoleTypeToDisk(Integer.valueOf(roleId));
                                                DebugLog.d("role=======" + ClerkCacheManager.getRoleTypeFromDisk());
                                                mViewCallback.onSelectRoleSucc(bean);
                                            }
                                        }

                                        @Override
                                        public void onError(int code, String desc) {
                                            if (mViewCallback != null) {
                                                // IM errors reuse onSelectRoleFail with the IM code
                                                // and description, the same method used for network
                                                // errors below, so the view receives both kinds of
                                                // code through one call.
                                                mViewCallback.onSelectRoleFail(desc, code);
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    if (mViewCallback != null) {
                                        mViewCallback.onSelectRoleFail(desc, code);
                                    }
                                }
                            });
                        } else {
                            // This path has no IM step and no caching; the bean is passed on as
                            // returned.
                            if (mViewCallback != null) {
                                mViewCallback.onSelectRoleSucc(bean);
                            }
                        }

                    }

                    @Override
                    public void onFailure(ResponseError e) {
                        if (mViewCallback != null) {
                            mViewCallback.onSelectRoleFail(e.getMessage(), e.getErrorCode());
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }
}
