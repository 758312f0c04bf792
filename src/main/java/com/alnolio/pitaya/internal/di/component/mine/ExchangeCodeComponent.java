/*
 * Declares the activity-scoped injector for ExchangeCodeActivity, drawing on ExchangeCodeModule
 * and the objects ApplicationComponent exposes.
 */
package com.alnolio.pitaya.internal.di.component.mine;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.mine.ExchangeCodeModule;
import com.alnolio.pitaya.view.activity.mine.ExchangeCodeActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ExchangeCodeModule.class)
public interface ExchangeCodeComponent {
   void inject(ExchangeCodeActivity activity);
}
