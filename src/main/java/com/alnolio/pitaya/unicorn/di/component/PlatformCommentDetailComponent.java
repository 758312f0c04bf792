/*
 * Declares an activity-scoped component that injects a PlatformCommentDetailActivity from
 * PlatformCommentDetailModule plus objects exposed by the parent AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.PlatformCommentDetailModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PlatformCommentDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PlatformCommentDetailModule.class, dependencies = AppComponent.class)
public interface PlatformCommentDetailComponent {
    void inject(PlatformCommentDetailActivity activity);
}
