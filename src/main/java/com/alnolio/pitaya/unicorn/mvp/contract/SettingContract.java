/*
 * Pairs each settings request with view callbacks: logout and logoutUnicorn are separate requests,
 * getSystemVariable feeds onSystemVariableSuccess, updateSex feeds the update user info pair,
 * uploadAvatarImg sends a base64 string and feeds the upload image pair, and bindWechat sends a
 * code and feeds the bind pair. The view also exposes its Activity and RxPermissions, offers
 * goAlbum and openCamera as the two image sources, and shows errors through showAlertView.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;

import io.reactivex.Observable;

/**
 * 个人中心（资料设置）：头像、性别、完善资料地址、绑定微信、退出登录
 */
public interface SettingContract {
    interface View extends IView {
        void onLogoutSuccess();

        void onLogoutUnicornSuccess();

        void onLogoutUnicornFail();

        void onSystemVariableSuccess(SystemVariableResponse systemVariableResponse);

        void onUpdateUserInfoSuccess(BaseResponse response);

        void onUpdateUserInfoFail(String msg);

        void onUploadImgSucc();

        void onUploadImgFail(String msg);

        void onBindWechatSuccess();

        void onBindWechatFail(String msg);

        RxPermissions getRxPermissions();

        void goAlbum();

        void openCamera();

        void showAlertView(String error);

        Activity getContext();
    }

    interface Model extends IModel {
        /**
         * Returns Response, unlike the BaseResponse of logoutUnicorn, and has no fail callback.
         */
        Observable<Response> logout();

        Observable<BaseResponse> logoutUnicorn();

        Observable<SystemVariableResponse> getSystemVariable(String key);

        Observable<BaseResponse> updateSex(String sex);

        Observable<AvatarUploadResponse> uploadAvatarImg(String base64);

        Observable<BaseResponse> bindWechat(String code);
    }
}
