/*
 * Activity-scoped Dagger component that injects PlatformCourseActivity from
 * SingleCatalogPlayModule plus whatever bindings AppComponent exposes.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.SingleCatalogPlayModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PlatformCourseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SingleCatalogPlayModule.class, dependencies = AppComponent.class)
public interface SingleCatalogPlayComponent {
    /**
     * The activity's injected reference fields stay null until this runs.
     */
    void inject(PlatformCourseActivity activity);
}
