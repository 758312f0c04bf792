/*
 * Dagger component under ActivityScope that merges MyStudentCardModule and WexinModule with
 * AppComponent's exposed bindings to fill the injected fields of a MyStudentCardActivity, given an
 * AppComponent at build time.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.MyStudentCardModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.MyStudentCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {MyStudentCardModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface MyStudentCardComponent {
    void inject(MyStudentCardActivity activity);
}
