/*
 * Fetches a page of courses from the course service and emits only the response's courseList.
 * start and count go to the service as separate arguments, without a params object or RequestBody.
 * The call runs on the io scheduler and results arrive on the Android main thread.
 */
package com.alnolio.data.repository.impl;

import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.network.request.base.RestService;
import com.alnolio.data.network.request.course.service.iCourseService;
import com.alnolio.data.repository.service.live.NiuDataStore;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NiuDataCloudDataStore  implements NiuDataStore {

    @Inject
    public NiuDataCloudDataStore() {
    }

    @Override
    public Observable<List<CourseBean>> getNiuCourseList(int start, int count) {
        return RestService.from(iCourseService.class).getNiuCourseList(start, count)
                .map(response -> response.courseList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
