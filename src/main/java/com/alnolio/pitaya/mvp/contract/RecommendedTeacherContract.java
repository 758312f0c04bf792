/*
 * Declares the paged teacher list. The Model takes a page number and size, and the View gets
 * success or failure, both flagged with isFirst, plus a callback for when all data has loaded.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;

import io.reactivex.Observable;

/**
 * 名师推荐：讲师列表分页
 */
public interface RecommendedTeacherContract {
    interface View extends IView {
        void listTeacherSuccess(boolean isFirst, TeacherListBean teacherListBean);

        void listTeacherFail(String message, boolean isFirst);

        void loadAllDataComplete();
    }

    interface Model extends IModel {
        Observable<TeacherListBean> getTeacherList(int pageNo, int pageSize);
    }
}
