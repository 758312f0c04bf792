/*
 * Declares the contract for a clerk card. The View receives a generated QR code as a Bitmap,
 * supplies its Activity and RxPermissions, shows an alert, saves to the gallery and gets the
 * result as a Boolean. It also receives share details with system variables. The Model declares no
 * methods.
 */
package com.alnolio.pitaya.clerk.mvp.contract;

import android.app.Activity;
import android.graphics.Bitmap;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.app.base.SystemVariableResponse;

public interface MyClerkCardContract {

  interface View extends IView {

    void generateQRCodeSuccess(Bitmap bitmap);

    Activity getContext();

    RxPermissions getRxPermissions();

    void showAlertView(String accessWay);

    void saveGallery();

    void onSaveResult(Boolean result);

    void onShareWxInfoSuccess(String title, String desc, String shareUrl, SystemVariableResponse response);

  }

  interface Model extends IModel {

  }
}
