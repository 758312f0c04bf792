/*
 * Declares an activity-scoped component that injects a SelectCompanyActivity from
 * SelectCompanyModule plus the shared objects exposed by the parent AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.SelectCompanyActivity;

import dagger.Component;

/**
 * 选择企业
 */
@ActivityScope
@Component(modules = SelectCompanyModule.class, dependencies = AppComponent.class)
public interface SelectCompanyComponent {
    void inject(SelectCompanyActivity activity);
}
