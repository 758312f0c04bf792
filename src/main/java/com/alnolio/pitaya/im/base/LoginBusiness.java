/*
 * Static helpers around the IM SDK session and push registration: login, logout, a check of who is
 * logged in, and changes to the nickname and avatar. Push registration reads the cached username
 * from CurUserInfoCache. Nickname changes log their outcome, while avatar changes pass no
 * callback.
 */
package com.alnolio.pitaya.im.base;

import android.text.TextUtils;

import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;

import timber.log.Timber;

/**
 * 云通信登录登出
 */

public class LoginBusiness {


  private LoginBusiness() {
  }

  /**
   * 云通讯登录
   */
  public static void loginIm(String identifier, String userSig, TIMCallBack cb) {
    // A null identifier or signature returns without calling the SDK, so cb is never invoked in
    // that case.
    if (identifier == null || userSig == null) {
      return;
    }
    TIMManager.getInstance().login(identifier, userSig, cb);
  }

  /**
   * 信鸽推送注册: binds this device to the signed-in account, or registers it alone when nobody is
   * signed in.
   */
  public static void registerXG() {
    // TextUtils.isEmpty treats both null and "" as no signed-in user.
    if (TextUtils.isEmpty(CurUserInfoCache.username)) {
      XGPushManager.registerPush(GlobalContext.getContext());
    } else {
      XGPushManager.registerPush(GlobalContext.getContext(), CurUserInfoCache.username);
    }
  }

  public static boolean isReadyLoginIM(String identifier) {
    if (identifier == null) {
      return false;
    }
    String loginUser = TIMManager.getInstance().getLoginUser();
    // True only when the SDK's current login user equals identifier exactly. When no user is
    // logged in, getLoginUser gives null and the result is false.
    return loginUser != null && loginUser.equals(identifier) ? true : false;
  }

  /**
   * 退出登录
   */
  public static void logout(TIMCallBack callBack) {
    TIMManager.getInstance().logout(callBack);
  }

  public static void modifyIMnickname(String nickName) {

    TIMFriendshipManager.ModifyUserProfileParam param = new TIMFriendshipManager.ModifyUserProfileParam();
    param.setNickname(nickName);
    // The outcome is only logged through Timber. The error code and message passed to onError are
    // not used.
    TIMFriendshipManager.getInstance().modifyProfile(param, new TIMCallBack() {
      @Override
      public void onError(int i, String s) {
        Timber.d("onError");
      }

      @Override
      public void onSuccess() {
        Timber.d("onSuccess");

      }
    });
  }

  /**
   * 修改云通信头像
   */
  public static void modifyIMfaceUrl(String faceUrl) {
    TIMFriendshipManager.ModifyUserProfileParam param = new TIMFriendshipManager.ModifyUserProfileParam();
    param.setFaceUrl(faceUrl);
    // With a null callback, success or failure of the avatar change is not reported back.
    TIMFriendshipManager.getInstance().modifyProfile(param, null);
  }
}
