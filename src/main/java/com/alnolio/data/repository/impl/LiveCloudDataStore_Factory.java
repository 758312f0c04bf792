/*
 * Dagger factory as an enum singleton; get builds a new LiveCloudDataStore on each call.
 */
package com.alnolio.data.repository.impl;

import dagger.internal.Factory;

public enum LiveCloudDataStore_Factory implements Factory<LiveCloudDataStore> {
  INSTANCE;

  @Override
  public LiveCloudDataStore get() {
    return new LiveCloudDataStore();
  }

  public static Factory<LiveCloudDataStore> create() {
    return INSTANCE;
  }
}
