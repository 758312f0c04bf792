/*
 * Binds a RegisterContract.View passed in at construction and exposes the concrete RegisterModel
 * as RegisterContract.Model, each kept once per activity-scoped component.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.RegisterContract;
import com.alnolio.pitaya.mvp.model.RegisterModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {

    /**
     * Set only by the constructor and returned by provideRegisterView() without any check.
     */
    private RegisterContract.View view;

    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View provideRegisterView() {
        return view;
    }

    @ActivityScope
    @Provides
    RegisterContract.Model provideRegisterModel(RegisterModel model) {
        return model;
    }
}
