/*
 * Declares an activity-scoped component that injects a RecordPlayActivity from RecordPlayModule
 * and WexinModule from another package, plus objects from AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.unicorn.di.module.RecordPlayModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordPlayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {RecordPlayModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface RecordPlayComponent {
    void inject(RecordPlayActivity activity);
}
