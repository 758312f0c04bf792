/*
 * Dagger component under ActivityScope that combines RechargeRecordModule with AppComponent's
 * exposed bindings to fill the injected fields of a RechargeRecordActivity, built per activity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.RechargeRecordModule;
import com.alnolio.pitaya.mvp.ui.activity.RechargeRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RechargeRecordModule.class, dependencies = AppComponent.class)
public interface RechargeRecordComponent {
    void inject(RechargeRecordActivity activity);
}
