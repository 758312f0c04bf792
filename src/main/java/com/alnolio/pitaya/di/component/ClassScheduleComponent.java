/*
 * Dagger component that serves two fragments, ClassScheduleFragment and ZxbFragment, from
 * ClassScheduleModule plus WexinModule. It depends on AppComponent and is marked ActivityScope.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.ClassScheduleModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.fragment.ClassScheduleFragment;
import com.alnolio.pitaya.mvp.ui.fragment.ZxbFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {ClassScheduleModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface ClassScheduleComponent {
    void inject(ClassScheduleFragment fragment);
    // Scoped objects are cached per component instance, so the two fragments share them only when
    // one built component injects both.
    void inject(ZxbFragment fragment);
}
