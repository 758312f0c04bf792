/*
 * Dagger component under ActivityScope that combines SelectDownloadModule with AppComponent's
 * exposed bindings to fill the injected fields of a SelectDownloadActivity, built per activity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.SelectDownloadModule;
import com.alnolio.pitaya.mvp.ui.activity.SelectDownloadActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SelectDownloadModule.class, dependencies = AppComponent.class)
public interface SelectDownloadComponent {
    void inject(SelectDownloadActivity activity);
}
