package com.alnolio.pitaya.internal.di.component.base;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;

import dagger.Component;

/**
 * A scope {@link PerActivity} component.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SystemModule.class)
public interface SplashComponent {

}
