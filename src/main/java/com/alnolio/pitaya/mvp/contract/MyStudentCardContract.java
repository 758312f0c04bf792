/*
 * Declares the student card screen. The View receives a QR code bitmap, the result of a gallery
 * save and share details that include a system variable. The Model offers only a system variable
 * lookup by key.
 */
package com.alnolio.pitaya.mvp.contract;

import android.app.Activity;
import android.graphics.Bitmap;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.app.base.SystemVariableResponse;

import io.reactivex.Observable;

/**
 * 学员证：生成名片二维码，保存到相册，分享到微信
 */
public interface MyStudentCardContract {
    interface View extends IView {
        void showAlertView(String text);

        /** 存储权限已获得，开始保存 */
        void saveGallery();

        void onSaveResult(Boolean result);

        void generateQRCodeSuccess(Bitmap bitmap);

        void onShareWxInfoSuccess(String appkay, String appsecret, String appid, SystemVariableResponse systemProperty);

        /**
         * getRxPermissions and getContext let code outside the View reach the page's permission
         * helper and its Activity.
         */
        RxPermissions getRxPermissions();

        Activity getContext();
    }

    interface Model extends IModel {
        Observable<SystemVariableResponse> getSystemVariable(String key);
    }
}
