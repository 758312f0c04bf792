/*
 * Dagger module that binds two things under FragmentScope: the MyAchievementContract view given to
 * its constructor, and MyAchievementModel as the implementation of MyAchievementContract.Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MyAchievementContract;
import com.alnolio.pitaya.unicorn.mvp.model.MyAchievementModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyAchievementModule {

    private MyAchievementContract.View view;

    public MyAchievementModule(MyAchievementContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyAchievementContract.View provideMyAchievementView() {
        return view;
    }

    /**
     * Dagger builds MyAchievementModel from its own binding; this method only exposes it under the
     * contract type.
     */
    @FragmentScope
    @Provides
    MyAchievementContract.Model provideMyAchievementModel(MyAchievementModel model) {
        return model;
    }
}
