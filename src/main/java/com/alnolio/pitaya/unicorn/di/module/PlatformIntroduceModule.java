/*
 * Binds PlatformIntroduceContract.View to the view passed in at construction and
 * PlatformIntroduceContract.Model to an injected PlatformIntroduceModel, each under @FragmentScope
 * so a fragment-scoped component resolves it once.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformIntroduceContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformIntroduceModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PlatformIntroduceModule {

    /**
     * Set solely in the constructor.
     */
    private PlatformIntroduceContract.View view;

    public PlatformIntroduceModule(PlatformIntroduceContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PlatformIntroduceContract.View providePlatformIntroduceView() {
        return view;
    }

    @FragmentScope
    @Provides
    PlatformIntroduceContract.Model providePlatformIntroduceModel(PlatformIntroduceModel model) {
        return model;
    }
}
