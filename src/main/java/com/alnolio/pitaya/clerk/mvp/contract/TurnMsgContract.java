/*
 * Declares the TurnMsg contract. The Model lists contacts as a ContactsBean, which the View
 * receives through onContactListSucc, or an error message through onContactListFail. The View also
 * has an onTurnSucc callback that carries no data.
 */
package com.alnolio.pitaya.clerk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.clerk.mvp.model.bean.ContactsBean;

import io.reactivex.Observable;

public interface TurnMsgContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void onContactListFail(String errorMsg);

    void onContactListSucc(ContactsBean contactsBean);

    void onTurnSucc();

  }
  //使用IModel接口去获取数据
  interface Model extends IModel {

    Observable<ContactsBean> contactList();
  }
}
