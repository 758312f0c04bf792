/*
 * Declares a Dagger component that injects both DailyKnowledgeActivity and DailyFragment from
 * DailyKnowledgeModule plus AppComponent, sharing one activity-scoped graph per component
 * instance.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.DailyKnowledgeModule;
import com.alnolio.pitaya.mvp.ui.activity.DailyKnowledgeActivity;
import com.alnolio.pitaya.mvp.ui.fragment.DailyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DailyKnowledgeModule.class, dependencies = AppComponent.class)
public interface DailyKnowledgeComponent {
    void inject(DailyKnowledgeActivity activity);
    /**
     * The fragment overload lets the same component object fill a fragment hosted alongside the
     * activity.
     */
    void inject(DailyFragment fragment);
}
