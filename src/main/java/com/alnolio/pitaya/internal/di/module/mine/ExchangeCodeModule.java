/*
 * Binds the exchange-code and coupon store interfaces to their cloud implementations, each method
 * simply returning the injected object.
 */
package com.alnolio.pitaya.internal.di.module.mine;

import com.alnolio.data.config.PerActivity;
import com.alnolio.data.repository.impl.CouponCloudDataStore;
import com.alnolio.data.repository.impl.ExchangeCodeCloudDataStore;
import com.alnolio.data.repository.service.mine.CouponDataStore;
import com.alnolio.data.repository.service.mine.ExchangeCodeDataStore;

import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeCodeModule {

    /**
     * Method-level scope yields one exchange-code store per scoped component rather than one per
     * injection, and the coupon binding below follows the same rule.
     */
    @PerActivity
    @Provides
    public ExchangeCodeDataStore provideExchangeDataStore(ExchangeCodeCloudDataStore dataStore) {
        return dataStore;
    }


    @PerActivity
    @Provides
    public CouponDataStore provideCouponDataStore(CouponCloudDataStore dataStore) {
        return dataStore;
    }

}
