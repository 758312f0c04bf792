/*
 * Supplies the achievement screen's view and model contracts to the injection graph, both bound
 * under ActivityScope.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkAchievementContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkAchievementModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkAchievementModule {

    private ClerkAchievementContract.View view;

    /**
     * The view given here is returned unchanged by the view binding; a null view surfaces only
     * when the view factory's null check runs on first request.
     */
    public ClerkAchievementModule(ClerkAchievementContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkAchievementContract.View provideClerkAchievementView() {
        return view;
    }

    @ActivityScope
    @Provides
    ClerkAchievementContract.Model provideClerkAchievementModel(ClerkAchievementModel model) {
        return model;
    }
}
