/*
 * Declares an activity-scoped component that injects a RecordCommentListActivity from
 * RecordCommentListModule plus objects exposed by the parent AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.RecordCommentListModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordCommentListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RecordCommentListModule.class, dependencies = AppComponent.class)
public interface RecordCommentListComponent {
    void inject(RecordCommentListActivity activity);
}
