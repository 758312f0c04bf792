/*
 * Activity-scoped Dagger component that injects ColumnDownloadMoreActivity from
 * ColumnDownloadMoreModule, with shared objects reached through its AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.ColumnDownloadMoreModule;
import com.alnolio.pitaya.mvp.ui.activity.ColumnDownloadMoreActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ColumnDownloadMoreModule.class, dependencies = AppComponent.class)
public interface ColumnDownloadMoreComponent {
    void inject(ColumnDownloadMoreActivity activity);
}
