/*
 * Activity-scoped Dagger component that injects CommentDetailActivity from
 * CommentDetailHideKeyBoardModule, with shared objects coming from AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.CommentDetailHideKeyBoardModule;
import com.alnolio.pitaya.mvp.ui.activity.CommentDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CommentDetailHideKeyBoardModule.class, dependencies = AppComponent.class)
public interface CommentDetailHideKeyBoardComponent {
    void inject(CommentDetailActivity activity);
}
