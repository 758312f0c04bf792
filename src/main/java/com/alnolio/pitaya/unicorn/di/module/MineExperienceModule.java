/*
 * Dagger module that binds two things under ActivityScope, rather than the FragmentScope used by
 * the course modules: the MineExperienceContract view given at construction, and
 * MineExperienceModel as the implementation of MineExperienceContract.Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MineExperienceContract;
import com.alnolio.pitaya.unicorn.mvp.model.MineExperienceModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MineExperienceModule {

    /**
     * Returned unchanged by provideMineExperienceView.
     */
    private MineExperienceContract.View view;

    public MineExperienceModule(MineExperienceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MineExperienceContract.View provideMineExperienceView() {
        return view;
    }

    @ActivityScope
    @Provides
    MineExperienceContract.Model provideMineExperienceModel(MineExperienceModel model) {
        return model;
    }
}
