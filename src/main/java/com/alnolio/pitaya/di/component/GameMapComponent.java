/*
 * Declares the activity-scoped Dagger component injecting GameMapActivity from GameMapModule and
 * AppComponent. Its builder accepts the view as a bound instance and the app component as the
 * dependency.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.GameMapModule;
import com.alnolio.pitaya.mvp.contract.GameMapContract;
import com.alnolio.pitaya.mvp.ui.activity.GameMapActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GameMapModule.class)
public interface GameMapComponent {
    void inject(GameMapActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes the graph's binding for GameMapContract.View, so there is no
         * module field to carry it.
         */
        @BindsInstance
        Builder view(GameMapContract.View view);

        Builder appComponent(AppComponent appComponent);

        GameMapComponent build();
    }
}
