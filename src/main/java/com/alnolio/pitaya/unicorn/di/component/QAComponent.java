/*
 * Declares a fragment-scoped component that can inject either a QAFragment or a QATabFragment,
 * using QAModule, objects from AppComponent and a View set on its Builder.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.QAModule;
import com.alnolio.pitaya.unicorn.mvp.contract.QAContract;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.QAFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.QATabFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = QAModule.class)
public interface QAComponent {
    void inject(QAFragment fragment);
    void inject(QATabFragment fragment);

    /**
     * The View passed to view() is bound in the graph under QAContract.View, so the fragment types
     * share one View binding per component instance.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(QAContract.View view);

        Builder appComponent(AppComponent appComponent);

        QAComponent build();
    }
}
