/*
 * Declares a fragment-scoped component whose inject fills a DurationRankFragment's fields from
 * DurationRankModule plus objects exposed by the parent AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.DurationRankModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.DurationRankFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = DurationRankModule.class, dependencies = AppComponent.class)
public interface DurationRankComponent {
    void inject(DurationRankFragment fragment);
}
