/*
 * Supplies the job-map screen's Dagger bindings: the view given at construction and
 * JobMapContract.Model backed by the JobMapModel Dagger supplies.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.JobMapContract;
import com.alnolio.pitaya.mvp.model.JobMapModel;

import dagger.Provides;

@dagger.Module
public class JobMapModule {
    private JobMapContract.View view;

    /**
     * 构建JobMapModule时，将View的实现类传进来，这样就可以提供View的实现给Presenter
     *
     * @param view
     */
    public JobMapModule(JobMapContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    JobMapContract.View provideJobMapView() {
        return this.view;
    }

    /**
     * Activity scope means all injections from one component share a single model.
     */
    @ActivityScope
    @Provides
    JobMapContract.Model provideJobMapModel(JobMapModel model) {
        return model;
    }
}
