/*
 * Fetches course data for a clerk from the server: day schedules, schedule points by month, a
 * paged and sorted course list, purchase and intent contacts for a spec, and buyers of a lesson.
 * Every method builds a RequestBody from its arguments and calls the matching IClerkCourseService
 * method through ClerkService.from. It returns an observable that runs on the IO scheduler and
 * delivers on the Android main thread. The class holds no state. Only listBuyCourseUsers sends its
 * body as a URL-encoded JSON string.
 */
package com.alnolio.data.repository.impl.clerk;

import com.alnolio.data.bean.clerk.ClerkCourseBean;
import com.alnolio.data.bean.clerk.ClerkIntentContactBean;
import com.alnolio.data.bean.clerk.ClerkPurchaseContactBean;
import com.alnolio.data.bean.clerk.ContactsBean;
import com.alnolio.data.bean.clerk.ScheduleBean;
import com.alnolio.data.network.request.base.ClerkService;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.request.clerk.params.CourseListParams;
import com.alnolio.data.network.request.clerk.params.IntentContactParams;
import com.alnolio.data.network.request.clerk.params.LessonParams;
import com.alnolio.data.network.request.clerk.params.PurchaseContactParams;
import com.alnolio.data.network.request.clerk.params.ScheduleParams;
import com.alnolio.data.network.request.clerk.service.IClerkCourseService;
import com.alnolio.data.repository.service.clerk.ClerkCourseDataStore;
import com.alnolio.data.utils.JSONHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClerkCourseCloudDataStore implements ClerkCourseDataStore {


    @Inject
    public ClerkCourseCloudDataStore() {

    }

    @Override
    public Observable<ScheduleBean> schedule(Integer date, Integer month, Integer year) {
        // Uses the three-argument ScheduleParams constructor; schedulePonit below uses the
        // two-argument one, which has no day.
        RequestBody body = new RequestBody(new ScheduleParams(date, month, year));
        return ClerkService.from(IClerkCourseService.class)
                .schedule(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ScheduleBean> schedulePonit(Integer month, Integer year) {
        // Uses the two-argument ScheduleParams constructor, passing month before year and no day.
        RequestBody body = new RequestBody(new ScheduleParams(month, year));
        return ClerkService.from(IClerkCourseService.class)
                .schedulePonit(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ClerkCourseBean> courseList(String keyword, Integer page, Integer rows, Integer sort) {
        // The arguments go into CourseListParams in the order keyword, page, rows, sort. Because
        // they are boxed Integers and a String, nulls pass through here unchecked.
        RequestBody body = new RequestBody(new CourseListParams(keyword,page,rows,sort));
        return ClerkService.from(IClerkCourseService.class)
                .courseList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ClerkPurchaseContactBean> purchaseContactList(String specId) {
        // purchaseContactList and intentContactList take the same specId but use separate params
        // types and endpoints.
        RequestBody body = new RequestBody(new PurchaseContactParams(specId));
        return ClerkService.from(IClerkCourseService.class)
                .purchaseContactList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ClerkIntentContactBean> intentContactList(String specId) {
        RequestBody body = new RequestBody(new IntentContactParams(specId));
        return ClerkService.from(IClerkCourseService.class)
                .intentContactList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ContactsBean> listBuyCourseUsers(String lessonId) {
        RequestBody body = new RequestBody(new LessonParams(lessonId));

        // lessonId is wrapped, serialized to JSON by JSONHelper and form-encoded in UTF-8, because
        // listBuyCourseUsers on the service takes a string rather than a RequestBody. The catch is
        // not expected to run, since UTF-8 is always available.
        String encode = null;

        try {
            encode = URLEncoder.encode(JSONHelper.toJson(body), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return ClerkService.from(IClerkCourseService.class)
                .listBuyCourseUsers(encode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
