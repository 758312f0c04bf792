/*
 * Declares an activity-scoped Dagger component that takes bindings from ApplicationComponent and
 * ReviewModule and uses them to fill the injectable fields of a ReviewActivity.
 */
package com.alnolio.pitaya.internal.di.component.live;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.live.ReviewModule;
import com.alnolio.pitaya.view.activity.live.ReviewActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class , modules = ReviewModule.class)
public interface ReviewComponent {

    void inject(ReviewActivity activity);

}
