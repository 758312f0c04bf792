/*
 * Callbacks a schedule screen receives: a schedule result, a month's integer list, and a course's
 * buyer contacts, each paired with a failure callback that carries the error message.
 */
package com.alnolio.pitaya.clerk.course.modelview;

import com.alnolio.data.bean.clerk.ContactsBean;
import com.alnolio.data.bean.clerk.ScheduleBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

import java.util.List;

public interface ScheduleView extends IBaseView {
    void onSuccessful(ScheduleBean contact);

    void onFail(String message);

    void onPonitSuccessful(List<Integer> scheduleList);

    void onPonitFail(String message);

    void onCouseUsersSuccessful(ContactsBean contacts);

    void onCourseUsersFail(String message);
}
