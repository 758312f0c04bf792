/*
 * Declares an activity-scoped component for QAAnswerDetailActivity, created with the custom
 * Builder below instead of module instances.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.QAAnswerDetailModule;
import com.alnolio.pitaya.unicorn.mvp.contract.QAAnswerDetailContract;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.QAAnswerDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = QAAnswerDetailModule.class)
public interface QAAnswerDetailComponent {
    void inject(QAAnswerDetailActivity activity);

    /**
     * view() binds the given View into the graph under the contract's View type. appComponent()
     * links the parent's shared objects before build().
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(QAAnswerDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        QAAnswerDetailComponent build();
    }
}
