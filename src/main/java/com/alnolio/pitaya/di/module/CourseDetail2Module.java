/*
 * Dagger module supplying the comment-detail View and Model bindings under the activity scope. The
 * View arrives through the constructor, so one module instance is built for each View passed in
 * before the component can be created.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.CommentDetail2Contract;
import com.alnolio.pitaya.mvp.model.CommentDetail2Model;

import dagger.Module;
import dagger.Provides;

/**
 * @Description:  评论详情Module (课程详情)
 */
@Module
public class CourseDetail2Module {
    /**
     * Returned as is by provideCourseDetail2View; a null here only surfaces when the generated
     * view factory checks it.
     */
    private CommentDetail2Contract.View view;

    /**
     * 构建Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter的构造函数
     */
    public CourseDetail2Module(CommentDetail2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommentDetail2Contract.View provideCourseDetail2View() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommentDetail2Contract.Model provideCourseDetail2Model(CommentDetail2Model model) {
        return model;
    }
}
