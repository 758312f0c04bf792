/*
 * Dagger component under ActivityScope that fills a ThirdTypeFragment's injected fields from
 * ThirdTypeModule, AppComponent's exposed bindings and a view instance handed to its builder.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.ThirdTypeModule;
import com.alnolio.pitaya.mvp.contract.ThirdTypeContract;
import com.alnolio.pitaya.mvp.ui.fragment.ThirdTypeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ThirdTypeModule.class)
public interface ThirdTypeComponent {
    void inject(ThirdTypeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view directly into the graph, so anything needing ThirdTypeContract.View
         * receives this instance without the module holding it.
         */
        @BindsInstance
        Builder view(ThirdTypeContract.View view);

        /**
         * Required like the view: build fails if either was never supplied.
         */
        Builder appComponent(AppComponent appComponent);

        ThirdTypeComponent build();
    }
}
