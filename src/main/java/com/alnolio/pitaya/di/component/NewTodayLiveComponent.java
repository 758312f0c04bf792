/*
 * Dagger component under ActivityScope that combines NewTodayLiveModule with AppComponent's
 * exposed bindings to fill the injected fields of a NewTodayLiveActivity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.NewTodayLiveModule;
import com.alnolio.pitaya.mvp.ui.activity.NewTodayLiveActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewTodayLiveModule.class, dependencies = AppComponent.class)
public interface NewTodayLiveComponent {
    void inject(NewTodayLiveActivity activity);
}
