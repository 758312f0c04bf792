/*
 * Activity-scoped Dagger component that injects CouponActivity from CouponModule, with shared
 * objects reached through AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.CouponModule;
import com.alnolio.pitaya.mvp.ui.activity.CouponActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CouponModule.class, dependencies = AppComponent.class)
public interface CouponComponent {
    void inject(CouponActivity activity);
}
