/*
 * Declares an activity-scoped component that injects an ExprienceAnswerActivity from two modules,
 * ExprienceAnswerModule and UpdateAvatorModule, plus objects the parent AppComponent exposes.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.ExprienceAnswerModule;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.ExprienceAnswerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {ExprienceAnswerModule.class, UpdateAvatorModule.class}, dependencies = AppComponent.class)
public interface ExprienceAnswerComponent {
    void inject(ExprienceAnswerActivity activity);
}
