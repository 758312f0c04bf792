/*
 * Declares an activity-scoped component that injects a PersonUtilActivity from PersonUtilModule
 * plus objects exposed by AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.PersonUtilModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PersonUtilActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PersonUtilModule.class, dependencies = AppComponent.class)
public interface PersonUtilComponent {
    void inject(PersonUtilActivity activity);
}
