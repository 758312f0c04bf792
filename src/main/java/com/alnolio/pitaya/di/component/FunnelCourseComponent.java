/*
 * Declares an activity-scoped Dagger component for FunnelCourse2Fragment, with FunnelCourseModule
 * and AppComponent as sources. Its custom builder takes the view directly rather than through a
 * module constructor.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.FunnelCourseModule;
import com.alnolio.pitaya.mvp.contract.FunnelCourseContract;
import com.alnolio.pitaya.mvp.ui.fragment.FunnelCourse2Fragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FunnelCourseModule.class)
public interface FunnelCourseComponent {
    void inject(FunnelCourse2Fragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance puts the passed view straight into the graph, so it must be supplied
         * before build for anything needing FunnelCourseContract.View.
         */
        @BindsInstance
        Builder view(FunnelCourseContract.View view);

        Builder appComponent(AppComponent appComponent);

        FunnelCourseComponent build();
    }
}
