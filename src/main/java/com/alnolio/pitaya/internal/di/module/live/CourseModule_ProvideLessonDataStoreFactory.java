/*
 * Factory that builds a CourseDataStore on each get() call. It pulls a CourseCloudDataStore from
 * its provider and passes it through CourseModule.provideLessonDataStore. The module and provider
 * are fixed at construction, and the result is checked for null before it is returned.
 */
package com.alnolio.pitaya.internal.di.module.live;

import com.alnolio.data.repository.impl.CourseCloudDataStore;
import com.alnolio.data.repository.service.live.CourseDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseModule_ProvideLessonDataStoreFactory
    implements Factory<CourseDataStore> {
  private final CourseModule module;

  private final Provider<CourseCloudDataStore> cloudStoreProvider;

  public CourseModule_ProvideLessonDataStoreFactory(
      CourseModule module, Provider<CourseCloudDataStore> cloudStoreProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is stored
    // and surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert cloudStoreProvider != null;
    this.cloudStoreProvider = cloudStoreProvider;
  }

  @Override
  public CourseDataStore get() {
    // Nothing is cached here: each call asks the provider again, so whether callers share one
    // instance depends on that provider.
    CourseDataStore provided = module.provideLessonDataStore(cloudStoreProvider.get());
    // The provides method is not @Nullable, so a null result is rejected here instead of being
    // injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static equivalent of the constructor, typed as the Factory interface.
   */
  public static Factory<CourseDataStore> create(
      CourseModule module, Provider<CourseCloudDataStore> cloudStoreProvider) {
    return new CourseModule_ProvideLessonDataStoreFactory(module, cloudStoreProvider);
  }
}
