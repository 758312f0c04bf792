/*
 * Declares one paged Observable call that emits a list of CourseBean items.
 */
package com.alnolio.data.repository.service.live;

import com.alnolio.data.bean.course.CourseBean;

import java.util.List;

import rx.Observable;

public interface NiuDataStore {

    /**
     * 获取扭蛋界面数据
     * @return Observable<List<CourseBean>>
     */
    Observable<List<CourseBean>> getNiuCourseList(int pageNo, int pageSize);
}
