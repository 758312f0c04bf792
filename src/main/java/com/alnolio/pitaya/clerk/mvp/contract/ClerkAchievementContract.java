/*
 * Declares the MVP contract for a commission screen. The Model exposes two RxJava Observables:
 * commission data, and system variables looked up by a classify id. The View has a success
 * callback for each of these and a failure callback that takes an error message for commission
 * data.
 */
package com.alnolio.pitaya.clerk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.clerk.mvp.model.bean.CommissionDataBean;

import io.reactivex.Observable;

public interface ClerkAchievementContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    void getAchievementSucc(CommissionDataBean commissionDataBean);

    void getAchievementFail(String errorMsg);

    void onSystemVariableSucc(SystemVariableResponse variableResponse);

  }
  //使用IModel接口去获取数据
  interface Model extends IModel {

    Observable<SystemVariableResponse> getSystemVariable(String classifyId);

    Observable<CommissionDataBean> commissionDataInfo();
  }
}
