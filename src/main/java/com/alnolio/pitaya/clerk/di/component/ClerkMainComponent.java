/*
 * Dagger component under ActivityScope that supplies ClerkMainFragment with bindings from
 * ClerkMainModule and AppComponent.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.ClerkMainModule;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkMainFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ClerkMainModule.class, dependencies = AppComponent.class)
public interface ClerkMainComponent {
    void inject(ClerkMainFragment fragment);
}
