/*
 * Activity-scoped Dagger component that builds on ApplicationComponent, adds ActivityModule's
 * bindings and exposes the current Activity.
 */
package com.alnolio.pitaya.internal.di.component.base;

import android.app.Activity;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.internal.di.module.base.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent{

    Activity activity();

}
