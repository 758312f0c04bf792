/*
 * Binds a ScheduleContract.View passed in at construction and exposes the concrete ScheduleModel
 * as ScheduleContract.Model, each kept once per activity-scoped component.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ScheduleContract;
import com.alnolio.pitaya.mvp.model.ScheduleModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ScheduleModule {

    /**
     * Set only by the constructor; a null surfaces when the view factory's get() runs.
     */
    private ScheduleContract.View view;

    public ScheduleModule(ScheduleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ScheduleContract.View provideScheduleView() {
        return view;
    }

    @ActivityScope
    @Provides
    ScheduleContract.Model provideScheduleModel(ScheduleModel model) {
        return model;
    }
}
