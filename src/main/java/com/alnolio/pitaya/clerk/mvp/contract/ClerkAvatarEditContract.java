/*
 * Declares the contract for editing an avatar. The View supplies its Activity and RxPermissions
 * instance, can show an alert naming an access way, and opens the camera or the album. The Model
 * uploads an image given as a string, and the response or an error message comes back through the
 * two upload callbacks.
 */
package com.alnolio.pitaya.clerk.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;

import io.reactivex.Observable;

public interface ClerkAvatarEditContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    Activity getContext();

    void showAlertView(String accessWay);

    RxPermissions getRxPermissions();

    void openCamera();

    void goAlbum();

    void onUploadImgFail(String errorMsg);

    void onUploadImgSucc(AvatarUploadResponse response);

  }
  //使用IModel接口去获取数据
  interface Model extends IModel {

    Observable<AvatarUploadResponse> uploadAvatarImg(String imgUrl);
  }
}
