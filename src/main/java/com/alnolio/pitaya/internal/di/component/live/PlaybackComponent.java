/*
 * Declares an activity-scoped component that injects PlaybackActivity, combining
 * ApplicationComponent's exposed bindings with those of PlaybackModule and SystemModule; building
 * it needs an ApplicationComponent instance.
 */
package com.alnolio.pitaya.internal.di.component.live;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.live.PlaybackModule;
import com.alnolio.pitaya.view.activity.live.PlaybackActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {PlaybackModule.class,
                SystemModule.class})
public interface PlaybackComponent {

    void inject(PlaybackActivity playbackActivity);
}
