/*
 * Declares the contract for a bind-search screen. The View declares list and delete callbacks with
 * the same shapes as the bound-user screen. The Model declares only deleteBindUser, which takes a
 * user id and emits a BaseResponse.
 */
package com.alnolio.pitaya.clerk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.clerk.mvp.model.bean.BindUserListBean;

import io.reactivex.Observable;

public interface ClerkBindSearchContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void onListSucc(BindUserListBean bindUserListBean);

    void onListFail(String errorMsg);

    void onDeleteSucc();

    void onDeleteFail(String errorMsg);

  }
  //使用IModel接口去获取数据
  interface Model extends IModel {

    Observable<BaseResponse> deleteBindUser(String userId);
  }
}
