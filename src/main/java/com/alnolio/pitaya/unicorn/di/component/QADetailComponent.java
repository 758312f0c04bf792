/*
 * Declares an activity-scoped component for QADetailActivity, assembled through the custom Builder
 * below rather than by passing modules.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.QADetailModule;
import com.alnolio.pitaya.unicorn.mvp.contract.QADetailContract;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.QADetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = QADetailModule.class)
public interface QADetailComponent {
    void inject(QADetailActivity activity);

    /**
     * view() binds the given View directly into the graph under QADetailContract.View.
     * appComponent() provides the parent's shared objects.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(QADetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        QADetailComponent build();
    }
}
