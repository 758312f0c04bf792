/*
 * Fills the injected fields of an existing RankAllHelper. The fields it inherits from
 * BasePresenter<RankAllView> go through the supertype injector first, then its own data store
 * field is taken from a provider. Both collaborators are fixed at construction, and the assertions
 * guarding them only run when assertions are enabled.
 */
package com.alnolio.pitaya.clerk.mine.presenter;

import com.alnolio.data.repository.impl.clerk.ClerkMineCloudDataStore;
import com.alnolio.pitaya.clerk.mine.modelview.RankAllView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankAllHelper_MembersInjector implements MembersInjector<RankAllHelper> {
  private final MembersInjector<BasePresenter<RankAllView>> supertypeInjector;
  private final Provider<ClerkMineCloudDataStore> mClerkMineCloudDataStoreProvider;

  public RankAllHelper_MembersInjector(
      MembersInjector<BasePresenter<RankAllView>> supertypeInjector,
      Provider<ClerkMineCloudDataStore> mClerkMineCloudDataStoreProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mClerkMineCloudDataStoreProvider != null;
    this.mClerkMineCloudDataStoreProvider = mClerkMineCloudDataStoreProvider;
  }

  @Override
  public void injectMembers(RankAllHelper instance) {
    // A null target fails at once, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injection, so whether helpers share one store depends
    // on how that provider is scoped.
    instance.mClerkMineCloudDataStore = mClerkMineCloudDataStoreProvider.get();
  }

  public static MembersInjector<RankAllHelper> create(
      MembersInjector<BasePresenter<RankAllView>> supertypeInjector,
      Provider<ClerkMineCloudDataStore> mClerkMineCloudDataStoreProvider) {
    return new RankAllHelper_MembersInjector(supertypeInjector, mClerkMineCloudDataStoreProvider);
  }
}
