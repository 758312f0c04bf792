/*
 * Dagger module for the teacher introduction screen. It keeps the view given at construction and
 * binds the Model contract to TeacherIntroduceModel, each activity-scoped, so one component shares
 * a single instance.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TeacherIntroduceContract;
import com.alnolio.pitaya.mvp.model.TeacherIntroduceModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TeacherIntroduceModule {

    private TeacherIntroduceContract.View view;

    public TeacherIntroduceModule(TeacherIntroduceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeacherIntroduceContract.View provideTeacherIntroduceView() {
        return view;
    }

    @ActivityScope
    @Provides
    TeacherIntroduceContract.Model provideTeacherIntroduceModel(TeacherIntroduceModel model) {
        return model;
    }
}
