/*
 * Dagger component under ActivityScope that combines RetrainHistoryModule with AppComponent's
 * exposed bindings to fill the injected fields of a RetrainHistoryActivity, built per activity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.RetrainHistoryModule;
import com.alnolio.pitaya.mvp.ui.activity.RetrainHistoryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RetrainHistoryModule.class, dependencies = AppComponent.class)
public interface RetrainHistoryComponent {
    void inject(RetrainHistoryActivity activity);
}
