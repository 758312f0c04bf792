/*
 * Activity-scoped Dagger component that wires UserReportActivity from UserReportModule and an
 * AppComponent dependency.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.UserReportModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UserReportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = UserReportModule.class, dependencies = AppComponent.class)
public interface UserReportComponent {
    /**
     * Call before the activity reads injected fields.
     */
    void inject(UserReportActivity activity);
}
