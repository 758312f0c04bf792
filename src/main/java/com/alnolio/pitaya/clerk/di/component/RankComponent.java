/*
 * Dagger component marked ActivityScope that injects ClerkRankFragment with bindings from
 * RankModule and AppComponent.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.RankModule;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkRankFragment;

import dagger.Component;

@ActivityScope
@Component(modules = RankModule.class, dependencies = AppComponent.class)
public interface RankComponent {
    void inject(ClerkRankFragment fragment);
}
