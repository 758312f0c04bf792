/*
 * Declares the fragment-scoped Dagger component that injects LiveMsgFragment from LiveMsgModule
 * and AppComponent. Its builder binds the view instance directly and takes the app component as a
 * dependency.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.LiveMsgModule;
import com.alnolio.pitaya.mvp.contract.LiveMsgContract;
import com.alnolio.pitaya.mvp.ui.fragment.LiveMsgFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LiveMsgModule.class)
public interface LiveMsgComponent {
    void inject(LiveMsgFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The passed view is bound as LiveMsgContract.View, so the caller must give it before
         * build for the graph to be complete.
         */
        @BindsInstance
        Builder view(LiveMsgContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiveMsgComponent build();
    }
}
