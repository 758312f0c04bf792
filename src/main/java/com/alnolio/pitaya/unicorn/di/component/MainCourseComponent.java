/*
 * Declares a fragment-scoped component that fills a MainCourseFragment's injected fields from
 * MainCourseModule plus objects exposed by AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.MainCourseModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MainCourseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MainCourseModule.class, dependencies = AppComponent.class)
public interface MainCourseComponent {
    void inject(MainCourseFragment fragment);
}
