/*
 * Declares the contract for managing bound users. The Model lists them as a BindUserListBean and
 * deletes one by user id, returning a BaseResponse. The View has its own success and failure
 * callbacks for each of the two requests, and onDeleteSucc carries no data.
 */
package com.alnolio.pitaya.clerk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.clerk.mvp.model.bean.BindUserListBean;

import io.reactivex.Observable;

public interface ClerkBeforeBindContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void onListSucc(BindUserListBean bindUserListBean);

    void onListFail(String errorMsg);

    void onDeleteSucc();

    void onDeleteFail(String errorMsg);

  }
  //使用IModel接口去获取数据
  interface Model extends IModel {

    Observable<BindUserListBean> listBindUsers();

    Observable<BaseResponse> deleteBindUser(String userId);
  }
}
