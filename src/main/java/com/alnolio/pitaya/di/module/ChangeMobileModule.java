/*
 * Binds one activity's ChangeMobileContract view and model. The view comes from the constructor,
 * and the model contract resolves to the ChangeMobileModel the graph injects.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ChangeMobileContract;
import com.alnolio.pitaya.mvp.model.ChangeMobileModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangeMobileModule {

    /**
     * Set only in the constructor and returned as is by provideChangeMobileView. It is never
     * replaced afterwards.
     */
    private ChangeMobileContract.View view;

    public ChangeMobileModule(ChangeMobileContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangeMobileContract.View provideChangeMobileView() {
        return view;
    }

    @ActivityScope
    @Provides
    ChangeMobileContract.Model provideChangeMobileModel(ChangeMobileModel model) {
        return model;
    }
}
