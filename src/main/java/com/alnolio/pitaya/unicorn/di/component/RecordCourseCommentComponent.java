/*
 * Declares a fragment-scoped component that injects a RecordCourseCommentFragment, imported from
 * the non-unicorn fragment package, using RecordCourseCommentModule and AppComponent's objects.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.mvp.ui.fragment.RecordCourseCommentFragment;
import com.alnolio.pitaya.unicorn.di.module.RecordCourseCommentModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = RecordCourseCommentModule.class, dependencies = AppComponent.class)
public interface RecordCourseCommentComponent {
    void inject(RecordCourseCommentFragment fragment);
}
