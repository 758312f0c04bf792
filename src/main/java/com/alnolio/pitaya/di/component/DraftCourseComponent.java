/*
 * Declares a fragment-scoped Dagger component for DraftCourseFragment; DraftCourseModule supplies
 * its bindings and AppComponent supplies the shared ones.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.DraftCourseModule;
import com.alnolio.pitaya.mvp.ui.fragment.DraftCourseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = DraftCourseModule.class, dependencies = AppComponent.class)
public interface DraftCourseComponent {
    void inject(DraftCourseFragment fragment);
}
