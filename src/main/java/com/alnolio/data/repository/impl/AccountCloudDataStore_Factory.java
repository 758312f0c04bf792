/*
 * Dagger factory for AccountCloudDataStore: one enum instance whose get() builds a new store on
 * every call.
 */
package com.alnolio.data.repository.impl;

import dagger.internal.Factory;

public enum AccountCloudDataStore_Factory implements Factory<AccountCloudDataStore> {
  INSTANCE;

  @Override
  public AccountCloudDataStore get() {
    return new AccountCloudDataStore();
  }

  public static Factory<AccountCloudDataStore> create() {
    return INSTANCE;
  }
}
