/*
 * Declares teacher detail. One Model call returns the teacher and a page of their courses, given a
 * page number, a size and the teacher id. The View gets the result, an error or an all-loaded
 * signal.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherDetailBean;

import io.reactivex.Observable;

/**
 * 讲师介绍：讲师信息与他的课程分页
 */
public interface TeacherIntroduceContract {
    interface View extends IView {
        void getTeacherSucc(boolean isFirst, TeacherDetailBean teacherDetailBean);

        /**
         * Failure has no isFirst flag, unlike success.
         */
        void getTeacherFail(String message);

        void loadAllDataComplete();
    }

    interface Model extends IModel {
        Observable<TeacherDetailBean> getTeacherDetail(int pageNo, int pageSize, String teacherId);
    }
}
