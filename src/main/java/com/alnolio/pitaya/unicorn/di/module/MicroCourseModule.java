/*
 * Dagger module that binds two things under FragmentScope: the MicroCourseContract view given to
 * its constructor, and MicroCourseModel as the implementation of MicroCourseContract.Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MicroCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.MicroCourseModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MicroCourseModule {

    /**
     * Returned by provideMicroCourseView to every injection point and never reassigned after
     * construction.
     */
    private MicroCourseContract.View view;

    public MicroCourseModule(MicroCourseContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MicroCourseContract.View provideMicroCourseView() {
        return view;
    }

    @FragmentScope
    @Provides
    MicroCourseContract.Model provideMicroCourseModel(MicroCourseModel model) {
        return model;
    }
}
