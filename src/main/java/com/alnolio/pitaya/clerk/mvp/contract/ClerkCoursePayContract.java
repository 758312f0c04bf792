/*
 * Declares the contract for the contacts tied to a course. For a course id, the Model emits either
 * the purchase contacts or the intent contacts. The View has a separate success callback for each,
 * but getListFail is shared by both requests.
 */
package com.alnolio.pitaya.clerk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkIntentContactBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkPurchaseContactBean;

import io.reactivex.Observable;

public interface ClerkCoursePayContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
      void getListSuccess(ClerkPurchaseContactBean bean);

      void getIntentListSuccess(ClerkIntentContactBean bean);

      void getListFail(String msg);

  }
  //使用IModel接口去获取数据
  interface Model extends IModel {
    Observable<ClerkPurchaseContactBean> purchaseContactList(String courseId);

    Observable<ClerkIntentContactBean> intentContactList(String courseId);

  }
}
