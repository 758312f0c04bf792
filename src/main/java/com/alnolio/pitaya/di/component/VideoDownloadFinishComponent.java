/*
 * Dagger component under FragmentScope that merges VideoDownloadFinishModule and WexinModule with
 * AppComponent's exposed bindings to fill the injected fields of a VideoDownloadFinishFragment.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.VideoDownloadFinishModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.fragment.VideoDownloadFinishFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = {VideoDownloadFinishModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface VideoDownloadFinishComponent {
    void inject(VideoDownloadFinishFragment fragment);
}
