/*
 * Drives course search: related keywords as you type, paged results, hot words and the teacher and
 * category filter data. Each Model Observable feeds one View success callback, and hot words and
 * the filter data also have fail callbacks.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.SearchCategoryBean;
import com.alnolio.pitaya.mvp.model.bean.login.RelateSearchBean;
import com.alnolio.pitaya.mvp.model.bean.mine.HotWordBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * @des 搜索课程视图
 */


public interface SearchCourseContract {

    interface View extends IView {
        void relateSearchCourseSuccess(List<RelateSearchBean.RelateSearchInnerBean> data);

        /**
         * The flag separates a first page of results from a further page.
         */
        void listCourseSuccess(boolean isLoadMore, HomeCourseBean data);

        /**
         * Carries no data; it only signals that no more pages remain.
         */
        void loadAllDataComplete();

        void getWorkSucc(HotWordBean data);

        void getWorkFail(String msg);

        void getTeacherAndCategorySuccess(SearchCategoryBean data);

        void getTeacherAndCategoryFail(String msg);
    }

    interface Model extends IModel {
        Observable<List<RelateSearchBean.RelateSearchInnerBean>> relateSearchCourse(String keyword);

        /**
         * Three int parameters sit side by side (pageSize, skill, pageNo), so swapping two of them
         * still compiles.
         */
        Observable<HomeCourseBean> searchCourse(int pageSize, int skill, int pageNo, String sortType, String sortCondition, String keyword);

        Observable<HotWordBean> hotKeywords();

        Observable<SearchCategoryBean> teacherAndCategory();
    }
}
