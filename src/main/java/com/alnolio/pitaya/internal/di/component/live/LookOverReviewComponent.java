/*
 * Declares an activity-scoped component that injects LookOverReviewActivity, drawing on what
 * ApplicationComponent exposes and on the bindings of LookOverReviewModule.
 */
package com.alnolio.pitaya.internal.di.component.live;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.live.LookOverReviewModule;
import com.alnolio.pitaya.view.activity.live.LookOverReviewActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = LookOverReviewModule.class)
public interface LookOverReviewComponent {

    void inject(LookOverReviewActivity activity);

}
