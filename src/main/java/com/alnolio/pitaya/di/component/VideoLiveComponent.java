/*
 * Dagger component under ActivityScope that merges VideoLiveModule and WexinModule with
 * AppComponent's exposed bindings to fill the injected fields of a VideoLiveActivity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.VideoLiveModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {VideoLiveModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface VideoLiveComponent {
    void inject(VideoLiveActivity activity);
}
