/*
 * Activity-scoped Dagger component built from ClerkAchivementHistoryModule and the AppComponent
 * dependency. It serves ClerkAchivementHistoryActivity.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.ClerkAchivementHistoryModule;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkAchivementHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ClerkAchivementHistoryModule.class, dependencies = AppComponent.class)
public interface ClerkAchivementHistoryComponent {
    void inject(ClerkAchivementHistoryActivity activity);
}
