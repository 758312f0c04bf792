/*
 * Dagger component under FragmentScope, unlike most siblings here, that combines
 * PublishedMicroCourseModule with AppComponent's exposed bindings to fill a
 * PublishedMicroCourseFragment's injected fields.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.PublishedMicroCourseModule;
import com.alnolio.pitaya.mvp.ui.fragment.PublishedMicroCourseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = PublishedMicroCourseModule.class, dependencies = AppComponent.class)
public interface PublishedMicroCourseComponent {
    void inject(PublishedMicroCourseFragment fragment);
}
