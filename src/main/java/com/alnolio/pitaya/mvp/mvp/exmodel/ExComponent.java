/*
 * Activity-scoped Dagger component that combines the bindings of ExModule with those exported by
 * AppComponent to fill the injectable fields of ExModelActivity.
 */
package com.alnolio.pitaya.mvp.mvp.exmodel;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.ui.activity.ExModelActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ExModule.class, dependencies = AppComponent.class)
public interface ExComponent {
    void inject(ExModelActivity activity);
}
