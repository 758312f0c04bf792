/*
 * Fragment-scoped Dagger component that injects SurveyFragment using SurveyModule and the bindings
 * AppComponent provides.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.SurveyModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.SurveyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = SurveyModule.class, dependencies = AppComponent.class)
public interface SurveyComponent {
    /**
     * Run before the fragment touches its injected members.
     */
    void inject(SurveyFragment fragment);
}
