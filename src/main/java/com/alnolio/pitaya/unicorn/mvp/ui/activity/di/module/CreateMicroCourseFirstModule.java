/*
 * Supplies Dagger bindings for one activity scope: the view passed to the constructor, an
 * RxPermissions built from that view's context, and the model bound to its contract type.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.di.module;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.contract.CreateMicroCourseFirstContract;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.model.CreateMicroCourseFirstModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateMicroCourseFirstModule {
    private CreateMicroCourseFirstContract.View view;

    /**
     * 构建CreateMicroCourseFirstModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CreateMicroCourseFirstModule(CreateMicroCourseFirstContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreateMicroCourseFirstContract.View provideCreateMicroCourseFirstView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The view's context is cast to FragmentActivity, so this provider throws
        // ClassCastException when the view's context is any other kind of Context.
        return new RxPermissions((FragmentActivity) view.getContext());
    }

    @ActivityScope
    @Provides
    CreateMicroCourseFirstContract.Model provideCreateMicroCourseFirstModel(CreateMicroCourseFirstModel model) {
        return model;
    }
}
