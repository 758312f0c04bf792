/*
 * Declares a fragment-scoped component that fills a PlatformIntroduceFragment's injected fields
 * from PlatformIntroduceModule plus objects exposed by the parent AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.PlatformIntroduceModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformIntroduceFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = PlatformIntroduceModule.class, dependencies = AppComponent.class)
public interface PlatformIntroduceComponent {
    void inject(PlatformIntroduceFragment fragment);
}
