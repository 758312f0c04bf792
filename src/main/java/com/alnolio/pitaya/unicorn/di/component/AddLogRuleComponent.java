/*
 * Activity-scoped Dagger component that fills AddLogRuleActivity's injected fields from
 * AddLogRuleModule and AppComponent's exposed objects. The generated default builder supplies
 * both.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.AddLogRuleModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.AddLogRuleActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AddLogRuleModule.class)
public interface AddLogRuleComponent {
    void inject(AddLogRuleActivity activity);
}
