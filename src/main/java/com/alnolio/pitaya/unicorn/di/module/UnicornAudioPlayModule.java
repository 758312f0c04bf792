/*
 * Gives the graph the UnicornAudioPlayContract.View passed to its constructor and exposes
 * UnicornAudioPlayModel under the UnicornAudioPlayContract.Model type, both scoped to
 * FragmentScope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornAudioPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornAudioPlayModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UnicornAudioPlayModule {

    /**
     * Held for the module's lifetime and returned unchanged by provideUnicornAudioPlayView,
     * including when it is null.
     */
    private UnicornAudioPlayContract.View view;

    public UnicornAudioPlayModule(UnicornAudioPlayContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    UnicornAudioPlayContract.View provideUnicornAudioPlayView() {
        return view;
    }

    @FragmentScope
    @Provides
    UnicornAudioPlayContract.Model provideUnicornAudioPlayModel(UnicornAudioPlayModel model) {
        return model;
    }
}
