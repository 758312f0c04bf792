/*
 * Declares one activity-scoped Dagger component shared by HtmlOrangeActivity and
 * HtmlShareActivity, built from HtmlShareModule and WexinModule on top of AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.HtmlShareModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.HtmlOrangeActivity;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {HtmlShareModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface HtmlShareComponent {
    void inject(HtmlOrangeActivity activity);
    // Both activities draw on the same module set, so any binding WexinModule offers is available
    // to either one.
    void inject(HtmlShareActivity activity);
}
