/*
 * Dagger factory held as a single enum constant; each get call builds a new CourseCloudDataStore.
 */
package com.alnolio.data.repository.impl;

import dagger.internal.Factory;

public enum CourseCloudDataStore_Factory implements Factory<CourseCloudDataStore> {
  INSTANCE;

  @Override
  public CourseCloudDataStore get() {
    return new CourseCloudDataStore();
  }

  public static Factory<CourseCloudDataStore> create() {
    return INSTANCE;
  }
}
