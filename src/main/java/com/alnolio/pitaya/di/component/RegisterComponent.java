/*
 * Activity-scoped Dagger component for RegisterActivity that combines AppComponent with
 * RegisterModule and PhoneLoginModule, so building it also needs a PhoneLoginModule holding a
 * PhoneLoginContract.View.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.PhoneLoginModule;
import com.alnolio.pitaya.di.module.RegisterModule;
import com.alnolio.pitaya.mvp.ui.activity.RegisterActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = {RegisterModule.class, PhoneLoginModule.class})

public interface RegisterComponent {
    void inject(RegisterActivity activity);
}
