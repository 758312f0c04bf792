/*
 * Activity-scoped graph for ComfirmActivity that joins ComfirmModule and SelectCompanyModule with
 * AppComponent's dependencies; inject fills the activity's fields from them.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.ComfirmModule;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.ComfirmActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {ComfirmModule.class, SelectCompanyModule.class}, dependencies = AppComponent.class)
public interface ComfirmComponent {
    void inject(ComfirmActivity activity);
}
