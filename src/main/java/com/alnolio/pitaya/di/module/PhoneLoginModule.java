/*
 * Dagger module for the phone sign-in screen. It hands out the view passed to its constructor and
 * binds the Model contract to the PhoneLoginModel instance Dagger passes in, with each binding
 * kept once per activity-scoped component.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.PhoneLoginContract;
import com.alnolio.pitaya.mvp.model.PhoneLoginModel;

import dagger.Provides;

@dagger.Module
public class PhoneLoginModule {
    private PhoneLoginContract.View view;

    /**
     * 构建PhoneLoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PhoneLoginModule(PhoneLoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PhoneLoginContract.View providePhoneLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PhoneLoginContract.Model providePhoneLoginModel(PhoneLoginModel model) {
        return model;
    }
}
