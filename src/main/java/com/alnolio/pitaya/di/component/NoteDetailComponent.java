/*
 * Dagger component under ActivityScope that merges NoteDetailModule and WexinModule with
 * AppComponent's exposed bindings to fill the injected fields of a NoteDetailActivity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.NoteDetailModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.NoteDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {NoteDetailModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface NoteDetailComponent {
    void inject(NoteDetailActivity activity);
}
