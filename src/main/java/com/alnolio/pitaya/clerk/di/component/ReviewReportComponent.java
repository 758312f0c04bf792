/*
 * ActivityScope Dagger component built from ReviewReportModule and the AppComponent dependency. It
 * serves ClerkReviewReportActivity.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.ReviewReportModule;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkReviewReportActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ReviewReportModule.class, dependencies = AppComponent.class)
public interface ReviewReportComponent {
    void inject(ClerkReviewReportActivity activity);
}
