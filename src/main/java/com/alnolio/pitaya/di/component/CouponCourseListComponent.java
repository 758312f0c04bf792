/*
 * Activity-scoped Dagger component that injects CouponCourseListActivity from
 * CouponCourseListModule, with shared objects reached through its AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.CouponCourseListModule;
import com.alnolio.pitaya.mvp.ui.activity.CouponCourseListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CouponCourseListModule.class, dependencies = AppComponent.class)
public interface CouponCourseListComponent {
    void inject(CouponCourseListActivity activity);
}
