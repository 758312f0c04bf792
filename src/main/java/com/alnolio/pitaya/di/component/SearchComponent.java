/*
 * Dagger component under ActivityScope that combines SearchModule with AppComponent's exposed
 * bindings to fill the injected fields of a SearchActivity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.SearchModule;
import com.alnolio.pitaya.mvp.ui.activity.SearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchActivity activity);
}
