/*
 * Dagger module binding ClerkRegisterStore to ClerkRegisterCloudDataStore, with the per-activity
 * scope placed on the provides method.
 */
package com.alnolio.pitaya.internal.di.module.clerk;

import com.alnolio.data.config.PerActivity;
import com.alnolio.data.repository.impl.clerk.ClerkRegisterCloudDataStore;
import com.alnolio.data.repository.service.clerk.ClerkRegisterStore;

import dagger.Provides;

@dagger.Module
public class RegisterClerkModule {

  /**
   * Scoping the method makes the component that uses this module keep and reuse one
   * ClerkRegisterStore within that scope.
   */
  @PerActivity
  @Provides
  public ClerkRegisterStore provideClerkRegisterStore(ClerkRegisterCloudDataStore dataStore) {
    return dataStore;
  }
}
