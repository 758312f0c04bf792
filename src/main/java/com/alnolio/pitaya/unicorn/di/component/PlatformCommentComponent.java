/*
 * Declares a fragment-scoped component that fills a PlatformCommentFragment's injected fields from
 * PlatformCommentModule plus objects exposed by the parent AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.PlatformCommentModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformCommentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = PlatformCommentModule.class, dependencies = AppComponent.class)
public interface PlatformCommentComponent {
    void inject(PlatformCommentFragment fragment);
}
