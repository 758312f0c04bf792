/*
 * The model reads a system variable by key, and the View receives the response. QR generation and
 * building the WeChat image report through separate View callbacks.
 */
package com.alnolio.pitaya.mvp.contract;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;

import io.reactivex.Observable;

/**
 * 邀请卡：读取邀请卡的文案和二维码地址，生成二维码，分享到微信
 */
public interface InvitationCardContract {
    interface View extends IView {
        void onSystemVariableSuccess(SystemVariableResponse response);

        /**
         * QR generation has a View callback but no model call, so the bitmap is made outside the
         * model.
         */
        void generateQRCodeSuccess(Bitmap bitmap);

        void onBuildWxImgSuccess();

        void onBuildWxImgFail();
    }

    interface Model extends IModel {
        Observable<SystemVariableResponse> getSystemVariable(String key);
    }
}
