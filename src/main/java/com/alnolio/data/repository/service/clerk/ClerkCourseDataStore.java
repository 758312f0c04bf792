/*
 * Declares the clerk course queries as Observables: monthly schedules and schedule points, a paged
 * course list, and contact lists for one course.
 */
package com.alnolio.data.repository.service.clerk;

import com.alnolio.data.bean.clerk.ClerkCourseBean;
import com.alnolio.data.bean.clerk.ClerkIntentContactBean;
import com.alnolio.data.bean.clerk.ClerkPurchaseContactBean;
import com.alnolio.data.bean.clerk.ContactsBean;
import com.alnolio.data.bean.clerk.ScheduleBean;

import rx.Observable;

public interface ClerkCourseDataStore {

    /**
     * The parameters are boxed Integers, so callers may pass null, unlike the int parameters in
     * other stores.
     */
    Observable<ScheduleBean> schedule(Integer priceType, Integer year, Integer month);

    Observable<ScheduleBean> schedulePonit(Integer year, Integer month);

    /**
     * category_id is a String, while the paging and price values are Integers.
     */
    Observable<ClerkCourseBean> courseList(String category_id, Integer pageNo, Integer pageSize, Integer priceType);

    Observable<ClerkIntentContactBean> intentContactList(String courseId);

    Observable<ClerkPurchaseContactBean> purchaseContactList(String courseId);

    Observable<ContactsBean> listBuyCourseUsers(String courseId);

}
