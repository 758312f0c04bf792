/*
 * Declares the contract for a course list. The Model's courseList takes a title keyword, a select
 * type, a page index and a page size, all as nullable boxed values, and emits a ClerkCourseBean.
 * The View receives a list of its nested Course items with an isRefresh flag, failures with that
 * same flag, and a completion signal.
 */
package com.alnolio.pitaya.clerk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkCourseBean;

import io.reactivex.Observable;

import java.util.List;

public interface ClerkCourseListContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void onLoadListSucc(boolean isRefresh, List<ClerkCourseBean.Course> list);

    void onLoadListFail(String errorMsg, boolean isRefresh);

    void onLoadListComplete();

  }

  //使用IModel接口去获取数据
  interface Model extends IModel {
    //列出课程
    Observable<ClerkCourseBean> courseList(String courseTitleKeywords, Integer selectType, Integer pageIndex, Integer pageSize);

  }
}
