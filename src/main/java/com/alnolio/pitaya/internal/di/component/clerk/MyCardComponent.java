/*
 * Declares an activity-scoped component for MycardActivity that adds no modules, so injection
 * draws only on what ApplicationComponent exposes and on injectable constructors.
 */
package com.alnolio.pitaya.internal.di.component.clerk;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.clerk.mine.MycardActivity;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;

import dagger.Component;

/**
 * 我的名片
 */
@PerActivity
@Component(
        dependencies = ApplicationComponent.class
)
public interface MyCardComponent {

    void inject(MycardActivity mycardActivity);
}
