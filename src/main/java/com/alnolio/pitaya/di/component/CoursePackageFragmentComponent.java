/*
 * Dagger component that injects CoursePackageFragmentFragment from CoursePackageFragmentModule. It
 * is marked ActivityScope and depends on AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.CoursePackageFragmentModule;
import com.alnolio.pitaya.mvp.ui.fragment.CoursePackageFragmentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CoursePackageFragmentModule.class, dependencies = AppComponent.class)
public interface CoursePackageFragmentComponent {
    void inject(CoursePackageFragmentFragment fragment);
}
