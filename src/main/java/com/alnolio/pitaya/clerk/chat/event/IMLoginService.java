/*
 * Logs in to and out of the IM SDK and sets the IM nickname and avatar. On failure, loginIm clears
 * cached user data for the ordinary-user role. On success it sets the nickname and avatar from the
 * user cache or the clerk info, clears FriendshipInfo, registers for push and then reports
 * success. Results reach the caller through IMLoginCallBack, and the static methods keep no state
 * of their own.
 */
package com.alnolio.pitaya.clerk.chat.event;

import com.tencent.TIMCallBack;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMManager;
import com.tencent.TIMUser;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.data.cache.CacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.pitaya.clerk.chat.model.FriendshipInfo;

/**
 * 即时聊天im登录服务
 */
public class IMLoginService {

    // IM SDK app id (placeholder)
    private static final int IM_APP_ID = 0;

    // 普通用户角色
    private static final int USER_ROLE_USER = 10000;

    /**
     * The constructor is private and every member is static, so the class is used only through its
     * static methods.
     */
    private IMLoginService(){}

    /**
     * 登录腾讯云IM
     */
    public static void loginIm(final int role,String identifier, String usersig, final IMLoginCallBack callBack) {
        TIMUser user = new TIMUser();
        user.setIdentifier(identifier);
        // identifier为用户名，userSig 为用户登录凭证
        TIMManager.getInstance().login(IM_APP_ID, user, usersig, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                DebugLog.d("login failed. code: " + i + " errmsg: " + s);
                // Only the ordinary-user role wipes the in-memory user info, the saved copy on
                // disk and the remote industry data after a failed login; other roles keep their
                // cached data.
                if (USER_ROLE_USER == role) {
                    CurUserInfoCache.clear();
                    CacheManager.loadUserInfoToDisk(null);
                    CacheManager.clearRemoteIndustry();
                }
                callBack.onError(i, s);
            }

            @Override
            //登录成功后会调用
            public void onSuccess() {
                DebugLog.d("login succ");

                // The role picks where the profile comes from: role 10000 reads CurUserInfoCache,
                // and any other role reads CurClerkUserInfo.
                if (USER_ROLE_USER == role) {
                    imNickname(CurUserInfoCache.nickname);
                    imFaceUrl(CurUserInfoCache.avatar);
                }else{
                    imNickname(CurClerkUserInfo.nickname);
                    imFaceUrl(CurClerkUserInfo.avatar);
                }
                FriendshipInfo.getInstance().clear();
                // 清除资料，使其重新拉取
                DebugLog.d("11111111"+CurUserInfoCache.userId);
                // Push registration uses CurUserInfoCache.userId for every role, including clerks;
                // if it fails, onFail registers once more without a callback, so a second failure
                // goes unreported.
                XGPushManager.registerPush(GlobalContext.getContext(), CurUserInfoCache.userId,new XGIOperateCallback() {

                    @Override
                    public void onSuccess(Object o, int i) {

                    }

                    @Override
                    public void onFail(Object o, int i, String s) {
                        XGPushManager.registerPush(GlobalContext.getContext(), CurUserInfoCache.userId);
                    }
                });
                // This runs right after the nickname, avatar and push requests are sent, without
                // waiting for their results.
                callBack.onSuccess();
            }
        });
    }

    /**
     * 退出腾讯云IM
     */
    public static void logout(final IMLoginCallBack callBack) {
        // Passes the SDK's logout result straight to the caller's callback and clears no cached
        // user data.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                callBack.onError(i, s);
            }

            @Override
            public void onSuccess() {
                callBack.onSuccess();
            }
        });
    }

    /**
     * 设置IM 昵称
     *
     * @param nickname
     */
    public static void imNickname(String nickname) {
        // Failures here are only logged, so a caller of imNickname or imFaceUrl cannot tell
        // whether the change took effect.
        TIMFriendshipManager.getInstance().setNickName(nickname, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                DebugLog.d("setNickName fail." + i + ";message:" + s);
            }

            @Override
            public void onSuccess() {
                DebugLog.d("setNickName succ");
            }
        });
    }

    /**
     * 设置IM头像
     *
     */
    public static void imFaceUrl(String faceUrl) {
        TIMFriendshipManager.getInstance().setFaceUrl(faceUrl, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                DebugLog.d("setImFaceUrl fail." + i + ";message:" + s);
            }

            @Override
            public void onSuccess() {
                DebugLog.d("setImFaceUrl succ");
            }
        });
    }

    /**
     * Receives the outcome of loginIm or logout; onError carries the SDK's error code and message
     * unchanged.
     */
    public interface IMLoginCallBack {
        void onError(int i, String s);

        void onSuccess();
    }

}
