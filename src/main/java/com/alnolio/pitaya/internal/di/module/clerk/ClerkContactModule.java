/*
 * Per-activity Dagger module that binds ClerkContactStore to ClerkContactCloudDataStore, letting
 * injected code work against the interface.
 */
package com.alnolio.pitaya.internal.di.module.clerk;

import com.alnolio.data.config.PerActivity;
import com.alnolio.data.repository.impl.clerk.ClerkContactCloudDataStore;
import com.alnolio.data.repository.service.clerk.ClerkContactStore;

import dagger.Provides;

@PerActivity
@dagger.Module
public class ClerkContactModule {

  @Provides
  ClerkContactStore provideClerkContactCloudDataStore(ClerkContactCloudDataStore cloudDataStore) {
    return cloudDataStore;
  }
}
