/*
 * Binds the setting and account store interfaces to their cloud implementations, each method
 * returning the injected instance unchanged.
 */
package com.alnolio.pitaya.internal.di.module.mine;

import com.alnolio.data.config.PerActivity;
import com.alnolio.data.repository.impl.AccountCloudDataStore;
import com.alnolio.data.repository.impl.SettingCloudDataStore;
import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.data.repository.service.mine.SettingDataStore;

import dagger.Module;
import dagger.Provides;

@PerActivity
@Module
public class ServcenterModule {

    @PerActivity
    @Provides
    public SettingDataStore provideSettingDateStore(SettingCloudDataStore store){
        return store;
    }

    /**
     * Method-level scope keeps a single setting store and a single account store per component
     * that carries this scope.
     */
    @PerActivity
    @Provides
    public AccountDataStore provideAccountDataStore(AccountCloudDataStore store){
        return store;
    }

}
