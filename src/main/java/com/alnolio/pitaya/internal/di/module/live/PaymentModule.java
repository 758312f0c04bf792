/*
 * Dagger module that binds PayDataStore to the injected PayCloudDataStore.
 */
package com.alnolio.pitaya.internal.di.module.live;

import com.alnolio.data.config.PerActivity;
import com.alnolio.data.repository.impl.PayCloudDataStore;
import com.alnolio.data.repository.service.pay.PayDataStore;

import dagger.Module;
import dagger.Provides;

/**
 * 介绍: 支付业务
 */
@Module
public class PaymentModule {

    @PerActivity
    @Provides
    public PayDataStore provideSimpleAction(PayCloudDataStore impl) {
        return impl;
    }

}
