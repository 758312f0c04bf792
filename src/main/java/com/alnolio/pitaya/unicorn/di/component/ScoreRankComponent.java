/*
 * Declares a fragment-scoped component that fills a ScoreRankFragment's injected fields from
 * ScoreRankModule plus objects exposed by AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.ScoreRankModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.ScoreRankFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = ScoreRankModule.class, dependencies = AppComponent.class)
public interface ScoreRankComponent {
    void inject(ScoreRankFragment fragment);
}
