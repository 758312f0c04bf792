/*
 * Declares the contract for a schedule screen. The Model pages schedules by index, size and type,
 * fetches schedule points for a course id with a page size, and lists the users who bought a
 * course by schedule id. Both schedule requests emit a ScheduleBean, while onPonitSuccessful takes
 * a list of Integer time values instead.
 */
package com.alnolio.pitaya.clerk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.clerk.mvp.model.bean.ContactsBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.ScheduleBean;

import io.reactivex.Observable;

import java.util.List;

public interface ClerkScheduleContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void onSuccessful(ScheduleBean scheduleBean);

    void onPonitSuccessful(List<Integer> timeList);

    void onCouseUsersSuccessful(ContactsBean contacts);
  }
  //使用IModel接口去获取数据
  interface Model extends IModel {

    Observable<ScheduleBean> schedule(Integer pageIndex, Integer pageSize, Integer type);

    Observable<ScheduleBean> schedulePonit(Integer courseId, Integer pageSize);

    Observable<ContactsBean> listBuyCourseUsers(String scheduleId);
  }
}
