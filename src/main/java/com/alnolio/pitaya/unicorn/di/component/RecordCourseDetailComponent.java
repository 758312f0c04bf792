/*
 * Declares a fragment-scoped component that fills a RecordCourseDetailFragment's injected fields
 * from RecordCourseDetailModule plus objects exposed by the parent AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.RecordCourseDetailModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.RecordCourseDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = RecordCourseDetailModule.class, dependencies = AppComponent.class)
public interface RecordCourseDetailComponent {
    void inject(RecordCourseDetailFragment fragment);
}
