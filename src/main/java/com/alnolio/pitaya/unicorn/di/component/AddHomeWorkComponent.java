/*
 * Activity-scoped Dagger component that injects AddHomeWorkActivity. It draws on AddHomeWorkModule
 * bindings and on the objects AppComponent exposes. The hand-written builder takes the contract
 * view directly rather than through the module.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.AddHomeWorkModule;
import com.alnolio.pitaya.unicorn.mvp.contract.AddHomeWorkContract;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.AddHomeWorkActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddHomeWorkModule.class)
public interface AddHomeWorkComponent {
    void inject(AddHomeWorkActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable into module providers; Dagger's build() throws if this setter
         * or appComponent was never called.
         */
        @BindsInstance
        Builder view(AddHomeWorkContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddHomeWorkComponent build();
    }
}
