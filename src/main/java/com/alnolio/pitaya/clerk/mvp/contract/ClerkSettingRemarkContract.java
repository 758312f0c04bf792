/*
 * Declares the contract for setting a user remark. The Model sends a user id and a remark and
 * emits a BaseResponse. The View has two pairs of success and failure callbacks: one for this
 * request and one named for Tim remarks.
 */
package com.alnolio.pitaya.clerk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;

import io.reactivex.Observable;

public interface ClerkSettingRemarkContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void onRemarkSucc();

    void onRemarkFail(String s);

    void onTimRemarkSucc();

    void onTimRemarkFail(String errorMsg);

  }
  //使用IModel接口去获取数据
  interface Model extends IModel {

    Observable<BaseResponse> setRemark(String userId, String remark);
  }
}
