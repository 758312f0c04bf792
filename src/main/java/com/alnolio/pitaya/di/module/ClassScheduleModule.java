/*
 * Binds one activity's ClassScheduleContract view and model. The view is the constructor argument,
 * and the model contract resolves to the injected ClassScheduleModel.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ClassScheduleContract;
import com.alnolio.pitaya.mvp.model.ClassScheduleModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClassScheduleModule {

    private ClassScheduleContract.View view;

    public ClassScheduleModule(ClassScheduleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClassScheduleContract.View provideClassScheduleView() {
        return view;
    }

    /**
     * Takes the concrete model from the graph and returns it as the contract type, so callers
     * depend only on ClassScheduleContract.Model.
     */
    @ActivityScope
    @Provides
    ClassScheduleContract.Model provideClassScheduleModel(ClassScheduleModel model) {
        return model;
    }
}
