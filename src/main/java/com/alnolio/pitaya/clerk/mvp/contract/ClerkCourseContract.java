/*
 * Declares empty View and Model interfaces, so this course screen has only what IView and IModel
 * define.
 */
package com.alnolio.pitaya.clerk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ClerkCourseContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

  }
  //使用IModel接口去获取数据
  interface Model extends IModel {
    
  }
}
