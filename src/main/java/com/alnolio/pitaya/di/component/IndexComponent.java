/*
 * Declares the activity-scoped Dagger component used to inject IndexFragment, combining
 * IndexModule with AppComponent as its dependency.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.IndexModule;
import com.alnolio.pitaya.mvp.ui.fragment.IndexFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = IndexModule.class, dependencies = AppComponent.class)
public interface IndexComponent {
    void inject(IndexFragment fragment);
}
