/*
 * Activity-scoped Dagger component for HomeWorkListActivity, backed by HomeWorkListModule and by
 * whatever AppComponent exposes. The view enters the graph through the custom builder, so the
 * activity can pass itself when building.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.HomeWorkListModule;
import com.alnolio.pitaya.unicorn.mvp.contract.HomeWorkListContract;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.HomeWorkListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 作业列表的组件
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeWorkListModule.class)
public interface HomeWorkListComponent {
    void inject(HomeWorkListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both setters are mandatory; Dagger's build() throws IllegalStateException if either is
         * skipped.
         */
        @BindsInstance
        Builder view(HomeWorkListContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeWorkListComponent build();
    }
}
