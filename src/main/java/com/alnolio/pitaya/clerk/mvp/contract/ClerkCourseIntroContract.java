/*
 * Declares the contract for a course introduction screen. The Model pages intro entries by page
 * index, page size and course id, and fetches system variables by classify id. The View gets each
 * page with an isRefresh flag, a failure message and a completion signal.
 */
package com.alnolio.pitaya.clerk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.clerk.mvp.model.bean.CourseIntroResponse;

import io.reactivex.Observable;

public interface ClerkCourseIntroContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void onLoadCourseIntroSuccess(boolean isRefresh, CourseIntroResponse response);

    void onLoadCourseIntroFail(String message);

    void onLoadCourseIntroCompleted();

    /**
     * Hands over the share title, description and URL together with the system-variable response
     * in one call.
     */
    void onShareWxInfoSuccess(String title, String desc, String shareUrl, SystemVariableResponse response);
  }

  //使用IModel接口去获取数据
  interface Model extends IModel {
    Observable<CourseIntroResponse> getCourseIntro(int pageIndex, int pageSize, String courseId);

    Observable<SystemVariableResponse> getSystemVariable(String classifyId);
  }
}
