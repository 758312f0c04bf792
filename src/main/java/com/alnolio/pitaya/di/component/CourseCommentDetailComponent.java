/*
 * Activity-scoped Dagger component that injects CourseCommentDetailActivity. Its bindings come
 * from CourseDetail2Module and the shared AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.CourseDetail2Module;
import com.alnolio.pitaya.mvp.ui.activity.CourseCommentDetailActivity;

import dagger.Component;

/**
 * @Description: 评论详情Component (课程留言列表、直播课详情)
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseDetail2Module.class)
public interface CourseCommentDetailComponent {
    void inject(CourseCommentDetailActivity act);
}
