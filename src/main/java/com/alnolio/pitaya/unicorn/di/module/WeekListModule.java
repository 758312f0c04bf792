/*
 * Supplies the week list screen's graph, scoped to its activity: the constructor's view serves as
 * WeekListContract.View and the injected WeekListModel as WeekListContract.Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.WeekListContract;
import com.alnolio.pitaya.unicorn.mvp.model.WeekListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class WeekListModule {

    private WeekListContract.View view;

    public WeekListModule(WeekListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WeekListContract.View provideWeekListView() {
        return view;
    }

    /**
     * Returns the injected model unchanged, binding the contract to WeekListModel.
     */
    @ActivityScope
    @Provides
    WeekListContract.Model provideWeekListModel(WeekListModel model) {
        return model;
    }
}
