/*
 * Declares the contract for camera access in a chat screen. The View supplies its Activity and
 * RxPermissions, can show an alert naming an access way, and has requestCameraSuccess. The Model
 * declares nothing.
 */
package com.alnolio.pitaya.clerk.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface ClerkChatContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void showAlertView(String accessWay);

    RxPermissions getRxPermissions();

    Activity getActivity();

    void requestCameraSuccess();

  }
  //使用IModel接口去获取数据
  interface Model extends IModel {

  }
}
