/*
 * Binds DraftCourseContract.View to the constructor's view and DraftCourseContract.Model to the
 * injected DraftCourseModel. Both use @FragmentScope, where the other modules here use
 * @ActivityScope.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.DraftCourseContract;
import com.alnolio.pitaya.mvp.model.DraftCourseModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DraftCourseModule {

    private DraftCourseContract.View view;

    public DraftCourseModule(DraftCourseContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    DraftCourseContract.View provideDraftCourseView() {
        return view;
    }

    @FragmentScope
    @Provides
    DraftCourseContract.Model provideDraftCourseModel(DraftCourseModel model) {
        return model;
    }
}
