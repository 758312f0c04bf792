/*
 * queryCourseCatalog loads the catalog for a course id and tenant id as a CourseIntroResponse; the
 * view receives it whole through onLoadCourseCatalogSuccess, or a message through
 * onLoadCourseCatalogFail.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;

import io.reactivex.Observable;

/**
 * 录播详情页-目录Tab：课程目录
 */
public interface RecordSingleCatalogContract {

    interface View extends IView {

        void onLoadCourseCatalogSuccess(CourseIntroResponse response);

        void onLoadCourseCatalogFail(String message);
    }

    interface Model extends IModel {

        /**
         * tenantId is null for personal courses.
         */
        Observable<CourseIntroResponse> queryCourseCatalog(String courseId, String tenantId);
    }
}
