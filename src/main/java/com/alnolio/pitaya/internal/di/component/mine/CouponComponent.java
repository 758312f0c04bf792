/*
 * Declares an activity-scoped Dagger component that injects CouponActivity, using the bindings
 * ApplicationComponent exposes plus those of ExchangeCodeModule.
 */
package com.alnolio.pitaya.internal.di.component.mine;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.mine.ExchangeCodeModule;
import com.alnolio.pitaya.view.activity.mine.CouponActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},
           modules = ExchangeCodeModule.class)
public interface CouponComponent {
    void inject(CouponActivity activity);
}
