/*
 * Dagger module binding AuthorDataStore to AuthorCloudDataStore, so requests for the interface
 * receive the cloud implementation; it has no scope annotation.
 */
package com.alnolio.pitaya.internal.di.module.base;

import com.alnolio.data.repository.impl.AuthorCloudDataStore;
import com.alnolio.data.repository.service.base.AuthorDataStore;

import dagger.Provides;

@dagger.Module
public class AuthorModule {

  @Provides
  AuthorDataStore provideAuthorDataStore(AuthorCloudDataStore authorCloudDataStore) {
    return authorCloudDataStore;
  }
}
