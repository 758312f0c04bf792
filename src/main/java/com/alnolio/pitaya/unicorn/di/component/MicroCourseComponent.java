/*
 * Declares a fragment-scoped component that fills a MicroCourseFragment's injected fields from
 * MicroCourseModule plus objects exposed by AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.MicroCourseModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MicroCourseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MicroCourseModule.class, dependencies = AppComponent.class)
public interface MicroCourseComponent {
    void inject(MicroCourseFragment fragment);
}
