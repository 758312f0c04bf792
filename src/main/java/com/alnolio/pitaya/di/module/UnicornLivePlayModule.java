/*
 * Dagger module for the live play contract. It holds the view passed in and binds the Model
 * contract to UnicornLivePlayModel. Both bindings use fragment scope, so they are shared within
 * one fragment component.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.UnicornLivePlayContract;
import com.alnolio.pitaya.mvp.model.UnicornLivePlayModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UnicornLivePlayModule {

    private UnicornLivePlayContract.View view;

    public UnicornLivePlayModule(UnicornLivePlayContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    UnicornLivePlayContract.View provideUnicornLivePlayView() {
        return view;
    }

    @FragmentScope
    @Provides
    UnicornLivePlayContract.Model provideUnicornLivePlayModel(UnicornLivePlayModel model) {
        return model;
    }
}
