/*
 * Per-activity Dagger module with two bindings: ClerkMineDataStore to ClerkMineCloudDataStore and
 * SettingDataStore to SettingCloudDataStore.
 */
package com.alnolio.pitaya.internal.di.module.clerk;

import com.alnolio.data.config.PerActivity;
import com.alnolio.data.repository.impl.SettingCloudDataStore;
import com.alnolio.data.repository.impl.clerk.ClerkMineCloudDataStore;
import com.alnolio.data.repository.service.clerk.ClerkMineDataStore;
import com.alnolio.data.repository.service.mine.SettingDataStore;

import dagger.Provides;

@PerActivity
@dagger.Module
public class ClerkMineModule {
    @Provides
    ClerkMineDataStore provideDataStore(ClerkMineCloudDataStore cloudDataStore){
        return cloudDataStore;
    }

    /**
     * ApplicationModule binds SettingDataStore the same way, so a single component cannot install
     * both modules without Dagger reporting a duplicate binding.
     */
    @Provides
    SettingDataStore provideSettingDataStore(SettingCloudDataStore cloudDataStore){
        return cloudDataStore;
    }
}
