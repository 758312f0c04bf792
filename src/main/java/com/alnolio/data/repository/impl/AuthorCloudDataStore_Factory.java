/*
 * Dagger factory for AuthorCloudDataStore: one enum instance whose get() builds a new store on
 * every call.
 */
package com.alnolio.data.repository.impl;

import dagger.internal.Factory;

public enum AuthorCloudDataStore_Factory implements Factory<AuthorCloudDataStore> {
  INSTANCE;

  @Override
  public AuthorCloudDataStore get() {
    return new AuthorCloudDataStore();
  }

  public static Factory<AuthorCloudDataStore> create() {
    return INSTANCE;
  }
}
