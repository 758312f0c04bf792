/*
 * Gives Dagger a PostIndustryDataStore. get() reads a PostIndustryCloudDataStore from
 * storeProvider and hands it to PostIndustryModule.providePostIndustryDataStore. The result is
 * returned as is, after a null check, and nothing is cached between calls.
 */
package com.alnolio.pitaya.internal.di.module.mine;

import com.alnolio.data.repository.impl.PostIndustryCloudDataStore;
import com.alnolio.data.repository.service.mine.PostIndustryDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostIndustryModule_ProvidePostIndustryDataStoreFactory implements Factory<PostIndustryDataStore> {
  private final PostIndustryModule module;
  private final Provider<PostIndustryCloudDataStore> storeProvider;

  public PostIndustryModule_ProvidePostIndustryDataStoreFactory(PostIndustryModule module, Provider<PostIndustryCloudDataStore> storeProvider) {
    assert module != null;
    this.module = module;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public PostIndustryDataStore get() {
    // The provider is read before the module method runs, so a failure while building the cloud
    // store surfaces before the module is involved.
    PostIndustryDataStore result = module.providePostIndustryDataStore(storeProvider.get());
    // A null here is a broken module method; the exception text states the rule that was violated.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PostIndustryDataStore> create(PostIndustryModule module, Provider<PostIndustryCloudDataStore> storeProvider) {
    return new PostIndustryModule_ProvidePostIndustryDataStoreFactory(module, storeProvider);
  }
}
