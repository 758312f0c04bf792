/*
 * Activity-scoped Dagger component that injects GameCourseActivity from GameCourseModule and
 * AppComponent's exposed objects. Its builder requires the GameCourseContract view to be passed in
 * as a bound instance before build().
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.GameCourseModule;
import com.alnolio.pitaya.unicorn.mvp.contract.GameCourseContract;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.GameCourseActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GameCourseModule.class)
public interface GameCourseComponent {
    void inject(GameCourseActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Lets GameCourseModule providers receive the view as a dependency; omitting this call
         * makes build() throw.
         */
        @BindsInstance
        Builder view(GameCourseContract.View view);

        Builder appComponent(AppComponent appComponent);

        GameCourseComponent build();
    }
}
