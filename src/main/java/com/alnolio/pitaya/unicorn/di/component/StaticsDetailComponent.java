/*
 * Activity-scoped Dagger component that injects two activities, StaticsDetailActivity and
 * LogUserRecordListActivity, from the same StaticsDetailModule and AppComponent. Each activity
 * normally builds its own instance, so scoped objects are not shared between them.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.StaticsDetailModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.LogUserRecordListActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.StaticsDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StaticsDetailModule.class)
public interface StaticsDetailComponent {
    void inject(StaticsDetailActivity activity);

    void inject(LogUserRecordListActivity activity);
}
