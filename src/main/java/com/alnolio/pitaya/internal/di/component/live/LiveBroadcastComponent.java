/*
 * Declares the activity-scoped component that injects LiveBroadcastActivity from
 * ApplicationComponent bindings plus the live-broadcast and system modules;
 * DaggerLiveBroadcastComponent implements it and supplies defaults for both modules when none are
 * set.
 */
package com.alnolio.pitaya.internal.di.component.live;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.live.LiveBroadcastModule;
import com.alnolio.pitaya.view.activity.live.LiveBroadcastActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {LiveBroadcastModule.class,
                SystemModule.class})
public interface LiveBroadcastComponent {

    void inject(LiveBroadcastActivity activity);
}
