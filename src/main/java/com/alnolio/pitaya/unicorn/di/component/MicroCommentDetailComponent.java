/*
 * Declares an activity-scoped component for MicroCommentDetailActivity, built through its own
 * Builder instead of by passing module instances.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.MicroCommentDetailModule;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MicroCommentDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MicroCommentDetailModule.class)
public interface MicroCommentDetailComponent {
    void inject(MicroCommentDetailActivity activity);

    /**
     * view() places the given View directly into the graph, so anything there can ask for the
     * contract's View type. appComponent() supplies the parent's shared objects.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MicroCommentDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        MicroCommentDetailComponent build();
    }
}
