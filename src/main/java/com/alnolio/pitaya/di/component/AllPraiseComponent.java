/*
 * Activity-scoped Dagger component that injects AllPraiseActivity from AllPraiseModule, with
 * shared objects reached through its AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.AllPraiseModule;
import com.alnolio.pitaya.mvp.ui.activity.AllPraiseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AllPraiseModule.class, dependencies = AppComponent.class)
public interface AllPraiseComponent {
    void inject(AllPraiseActivity activity);
}
