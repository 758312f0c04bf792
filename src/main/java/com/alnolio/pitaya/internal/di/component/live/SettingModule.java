/*
 * Dagger module that answers every request for the SettingDataStore interface with the
 * SettingCloudDataStore that Dagger builds and passes in, so dependents receive the cloud
 * implementation.
 */
package com.alnolio.pitaya.internal.di.component.live;

import com.alnolio.data.config.PerActivity;
import com.alnolio.data.repository.impl.SettingCloudDataStore;
import com.alnolio.data.repository.service.mine.SettingDataStore;

import dagger.Provides;

@PerActivity
@dagger.Module
class SettingModule {

    @Provides
    public SettingDataStore provideSettingDataStore(SettingCloudDataStore settingService) {
        return settingService;
    }

}
