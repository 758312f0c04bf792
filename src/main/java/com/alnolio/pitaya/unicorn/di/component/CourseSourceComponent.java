/*
 * Fragment-scoped Dagger component that serves two fragments, CourseSourceFragment and
 * GameCourseSourceFragment, from the same CourseSourceModule and AppComponent. Each inject
 * overload fills only the fields declared on its own fragment type. Scoped objects are shared only
 * within one component instance.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.mvp.unicorn.ui.fragment.CourseSourceFragment;
import com.alnolio.pitaya.mvp.unicorn.ui.fragment.GameCourseSourceFragment;
import com.alnolio.pitaya.unicorn.di.module.CourseSourceModule;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = CourseSourceModule.class)
public interface CourseSourceComponent {
    void inject(CourseSourceFragment fragment);
    void inject(GameCourseSourceFragment gameCourseSourceFragment);
}
