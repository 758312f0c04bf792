/*
 * Per-activity Dagger component built on ApplicationComponent with NewsModule installed; it
 * declares no members, so it neither exposes nor injects anything.
 */
package com.alnolio.pitaya.internal.di.component.news;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.news.NewsModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = NewsModule.class)
public interface NewsComponent {

}
