/*
 * Exposes the UnicornLiveContract.View given at construction and binds UnicornLiveModel as the
 * UnicornLiveContract.Model implementation, both at FragmentScope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornLiveContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornLiveModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UnicornLiveModule {

    private UnicornLiveContract.View view;

    public UnicornLiveModule(UnicornLiveContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    UnicornLiveContract.View provideUnicornLiveView() {
        return view;
    }

    /**
     * Returns the injected UnicornLiveModel unchanged, typed as the contract interface.
     */
    @FragmentScope
    @Provides
    UnicornLiveContract.Model provideUnicornLiveModel(UnicornLiveModel model) {
        return model;
    }
}
