/*
 * Dagger component under ActivityScope that wires TurnMsgModule and AppComponent bindings into
 * TurnMessageActivity.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.TurnMsgModule;
import com.alnolio.pitaya.clerk.mvp.ui.activity.TurnMessageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TurnMsgModule.class, dependencies = AppComponent.class)
public interface TurnMsgComponent {
    void inject(TurnMessageActivity activity);
}
