/*
 * Activity-scoped Dagger component that serves both MineExperienceActivity and
 * MineExperienceFragment from MineExperienceModule and AppComponent. The fragment is injected at
 * activity scope too, so it shares scoped objects only when given the same component instance.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.MineExperienceModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MineExperienceActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MineExperienceFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = MineExperienceModule.class)
public interface MineExperienceComponent {
    void inject(MineExperienceActivity activity);
    void inject(MineExperienceFragment fragment);
}
