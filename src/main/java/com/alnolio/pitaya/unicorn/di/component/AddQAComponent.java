/*
 * Describes the activity-scoped dependency graph for AddQAActivity. Its builder must receive the
 * activity's AddQAContract.View and the AppComponent before build(). inject then fills the
 * activity's fields from AddQAModule and AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.AddQAModule;
import com.alnolio.pitaya.unicorn.mvp.contract.AddQAContract;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.AddQAActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddQAModule.class)
public interface AddQAComponent {
    void inject(AddQAActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddQAContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddQAComponent build();
    }
}
