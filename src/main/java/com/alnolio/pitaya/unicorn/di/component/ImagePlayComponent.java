/*
 * Declares a fragment-scoped component that fills an ImagePlayFragment's injected fields from
 * ImagePlayModule plus objects exposed by AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.ImagePlayModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.ImagePlayFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = ImagePlayModule.class, dependencies = AppComponent.class)
public interface ImagePlayComponent {
    void inject(ImagePlayFragment fragment);
}
