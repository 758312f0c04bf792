/*
 * Provides the UnicornOnlinePlayContract.View given at construction and binds
 * UnicornOnlinePlayModel as the UnicornOnlinePlayContract.Model. Both bindings use ActivityScope
 * rather than the FragmentScope of the survey, test and other Unicorn modules.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlinePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornOnlinePlayModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UnicornOnlinePlayModule {

    private UnicornOnlinePlayContract.View view;

    public UnicornOnlinePlayModule(UnicornOnlinePlayContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope here means the installing component must carry that scope annotation.
     */
    @ActivityScope
    @Provides
    UnicornOnlinePlayContract.View provideUnicornOnlinePlayView() {
        return view;
    }

    @ActivityScope
    @Provides
    UnicornOnlinePlayContract.Model provideUnicornOnlinePlayModel(UnicornOnlinePlayModel model) {
        return model;
    }
}
