/*
 * The View supplies the Activity and the RxPermissions object that the permission request needs,
 * then opens the camera or the album. The model uploads the chosen image, and the result comes
 * back through onUploadImgSucc or onUploadImgFail.
 */
package com.alnolio.pitaya.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;

import io.reactivex.Observable;

/**
 * Replacing the user's avatar: permissions, album or camera, upload.
 */
public interface AvatarEditContract {
    interface View extends IView {
        Activity getContext();

        void showAlertView(String msg);

        RxPermissions getRxPermissions();

        void openCamera();

        void goAlbum();

        void onUploadImgFail(String errorMsg);

        void onUploadImgSucc();
    }

    interface Model extends IModel {
        /**
         * The image travels as Base64 text inside the request, not as a file path.
         */
        Observable<AvatarUploadResponse> uploadAvatarImg(String imgBase64);
    }
}
