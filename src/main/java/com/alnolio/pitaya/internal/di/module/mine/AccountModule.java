/*
 * Binds the AccountDataStore interface to its cloud implementation, so anything asking for an
 * AccountDataStore receives the injected AccountCloudDataStore instance.
 */
package com.alnolio.pitaya.internal.di.module.mine;

import com.alnolio.data.config.PerActivity;
import com.alnolio.data.repository.impl.AccountCloudDataStore;
import com.alnolio.data.repository.service.mine.AccountDataStore;

import dagger.Module;
import dagger.Provides;

@PerActivity
@Module
public class AccountModule {

    @Provides
    AccountDataStore provideAccountDataStore(AccountCloudDataStore cloudStore) {
        return cloudStore;
    }
}
