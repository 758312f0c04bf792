/*
 * Declares check-in. The Model fetches a personal QR record for a user id, and the View receives a
 * ready Bitmap. It has no fail callback.
 */
package com.alnolio.pitaya.mvp.contract;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.QRBean;

import io.reactivex.Observable;

/**
 * 线下课签到：取个人签到码并生成二维码图片
 */
public interface SignInContract {

    interface View extends IView {

        void generateQRCodeSuccess(Bitmap bitmap);
    }

    interface Model extends IModel {

        Observable<QRBean> personalQrcode(String userId);
    }
}
