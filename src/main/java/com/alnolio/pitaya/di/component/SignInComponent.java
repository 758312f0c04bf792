/*
 * Dagger component under ActivityScope that combines SignInModule with AppComponent's exposed
 * bindings to fill the injected fields of a SignInActivity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.SignInModule;
import com.alnolio.pitaya.mvp.ui.activity.SignInActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SignInModule.class, dependencies = AppComponent.class)
public interface SignInComponent {
    void inject(SignInActivity activity);
}
