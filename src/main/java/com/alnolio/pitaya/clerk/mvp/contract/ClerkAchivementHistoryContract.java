/*
 * Declares the contract for achievement history within a time window. The Model's historyInfo
 * takes the start and end times as strings and emits an AchivementHistoryBean, which reaches the
 * View through getHistorySucc, or an error message through getHistoryFail.
 */
package com.alnolio.pitaya.clerk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.clerk.mvp.model.bean.AchivementHistoryBean;

import io.reactivex.Observable;

public interface ClerkAchivementHistoryContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    void getHistorySucc(AchivementHistoryBean achivementHistoryBean);

    void getHistoryFail(String errorMsg);

  }
  //使用IModel接口去获取数据
  interface Model extends IModel {

    Observable<AchivementHistoryBean> historyInfo(String startTime, String endTime);
  }
}
