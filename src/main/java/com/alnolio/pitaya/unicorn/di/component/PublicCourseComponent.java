/*
 * Declares a fragment-scoped component that fills a PublicCourseFragment's injected fields from
 * PublicCourseModule plus objects exposed by AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.PublicCourseModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PublicCourseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = PublicCourseModule.class, dependencies = AppComponent.class)
public interface PublicCourseComponent {
    void inject(PublicCourseFragment fragment);
}
