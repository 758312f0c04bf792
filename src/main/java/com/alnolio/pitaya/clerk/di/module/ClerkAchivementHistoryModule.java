/*
 * Supplies the achievement-history screen's view and model contracts to the injection graph, both
 * bound under ActivityScope.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkAchivementHistoryContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkAchivementHistoryModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkAchivementHistoryModule {

    private ClerkAchivementHistoryContract.View view;

    /**
     * The view stored here is returned unchanged by the view binding; a null view is caught only
     * by the view factory's null check when the view is first requested.
     */
    public ClerkAchivementHistoryModule(ClerkAchivementHistoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkAchivementHistoryContract.View provideClerkAchivementHistoryView() {
        return view;
    }

    @ActivityScope
    @Provides
    ClerkAchivementHistoryContract.Model provideClerkAchivementHistoryModel(ClerkAchivementHistoryModel model) {
        return model;
    }
}
