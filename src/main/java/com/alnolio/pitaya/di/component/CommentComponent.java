/*
 * Fragment-scoped Dagger component that injects CommentFragment. It uses RecordCourseCommentModule
 * from the unicorn package, and AppComponent supplies the shared objects.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.mvp.ui.fragment.CommentFragment;
import com.alnolio.pitaya.unicorn.di.module.RecordCourseCommentModule;

import dagger.Component;

/**
 * @Description: 课程详情页评论Component
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = RecordCourseCommentModule.class)
public interface CommentComponent {
    void inject(CommentFragment fragment);
}
