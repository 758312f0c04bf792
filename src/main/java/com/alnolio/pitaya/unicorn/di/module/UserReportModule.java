/*
 * Supplies the user report screen's graph, scoped to its activity: the constructor's view is
 * handed out as UserReportContract.View and the injected UserReportModel as
 * UserReportContract.Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UserReportContract;
import com.alnolio.pitaya.unicorn.mvp.model.UserReportModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UserReportModule {

    private UserReportContract.View view;

    public UserReportModule(UserReportContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserReportContract.View provideUserReportView() {
        return view;
    }

    /**
     * Binds the contract interface to UserReportModel; the argument is returned unchanged.
     */
    @ActivityScope
    @Provides
    UserReportContract.Model provideUserReportModel(UserReportModel model) {
        return model;
    }
}
