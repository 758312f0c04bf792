/*
 * Feeds a home index screen from several separate model requests: paged home courses by category,
 * a teacher list, a system variable, today's news and hot categories, a weekly list and
 * guess-you-like items. Each result has its own view callback, and onRefreshFinish takes no data.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.HotTodayBean;
import com.alnolio.pitaya.mvp.model.bean.course.IndexLikeBean;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;

import io.reactivex.Observable;

public interface IndexContract {
    interface View extends IView {
        /**
         * Each page of courses arrives with both an isRefresh flag and a loadComplete flag.
         */
        void onCourseSucc(boolean isRefresh, HomeCourseBean bean, boolean loadComplete);

        /**
         * onCourseFail is the only failure callback; the teacher, share-info, hot-today and
         * guess-you-like results report only success.
         */
        void onCourseFail(String msg);

        void todayNewsAndHotCategorysSuccess(HotTodayBean bean);

        void onRefreshFinish();

        void listTeacherSuccess(TeacherListBean bean);

        void getShareInfoSuccess(SystemVariableResponse systemVariableResponse);

        void guessYouLikeSuccess(IndexLikeBean bean);
    }

    interface Model extends IModel {
        Observable<HomeCourseBean> listHomeCourse(int page, int size, String categoryCode);

        Observable<TeacherListBean> getTeacherList(int page, int size);

        Observable<SystemVariableResponse> getSystemVariable(String key);

        /**
         * todayNewsAndHotCategorys and guessYouLike take only a page number, with no page size.
         */
        Observable<HotTodayBean> todayNewsAndHotCategorys(int page);

        /**
         * Emits the same HomeCourseBean type as listHomeCourse but takes no categoryCode.
         */
        Observable<HomeCourseBean> weekList(int page, int size);

        Observable<IndexLikeBean> guessYouLike(int page);
    }
}
