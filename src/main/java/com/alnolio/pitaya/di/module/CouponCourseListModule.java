/*
 * Binds CouponCourseListContract's View and Model under @ActivityScope. The View is the object
 * passed to the constructor, and the Model is the injected CouponCourseListModel; both are
 * returned unchanged.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CouponCourseListContract;
import com.alnolio.pitaya.mvp.model.CouponCourseListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CouponCourseListModule {

    private CouponCourseListContract.View view;

    public CouponCourseListModule(CouponCourseListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CouponCourseListContract.View provideCouponCourseListView() {
        return view;
    }

    @ActivityScope
    @Provides
    CouponCourseListContract.Model provideCouponCourseListModel(CouponCourseListModel model) {
        return model;
    }
}
