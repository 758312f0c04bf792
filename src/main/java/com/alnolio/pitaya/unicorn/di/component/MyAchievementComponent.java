/*
 * Declares a fragment-scoped component that fills a MyAchievementFragment's injected fields from
 * MyAchievementModule plus objects exposed by AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.MyAchievementModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MyAchievementFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MyAchievementModule.class, dependencies = AppComponent.class)
public interface MyAchievementComponent {
    void inject(MyAchievementFragment fragment);
}
