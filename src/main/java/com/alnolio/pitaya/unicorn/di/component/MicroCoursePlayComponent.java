/*
 * Declares an activity-scoped component for MicroCoursePlayActivity, created through the custom
 * Builder below rather than from module instances.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.MicroCoursePlayModule;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCoursePlayContract;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MicroCoursePlayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MicroCoursePlayModule.class)
public interface MicroCoursePlayComponent {
    void inject(MicroCoursePlayActivity activity);

    /**
     * The View given to view() becomes a binding in the graph that modules and injected classes
     * can request. appComponent() connects the parent's objects.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MicroCoursePlayContract.View view);

        Builder appComponent(AppComponent appComponent);

        MicroCoursePlayComponent build();
    }
}
