/*
 * Dagger component under ActivityScope that combines MyNoteModule with AppComponent's exposed
 * bindings to fill the injected fields of a MyNoteActivity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.MyNoteModule;
import com.alnolio.pitaya.mvp.ui.activity.MyNoteActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MyNoteModule.class, dependencies = AppComponent.class)
public interface MyNoteComponent {
    void inject(MyNoteActivity activity);
}
