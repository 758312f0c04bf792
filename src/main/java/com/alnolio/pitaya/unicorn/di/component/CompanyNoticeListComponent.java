/*
 * Activity-scoped graph for CompanyNoticeListActivity, built from CompanyNoticeListModule and
 * AppComponent; inject fills that activity's fields from them.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.CompanyNoticeListModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.CompanyNoticeListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CompanyNoticeListModule.class, dependencies = AppComponent.class)
public interface CompanyNoticeListComponent {
    void inject(CompanyNoticeListActivity activity);
}
