/*
 * Injects a NiuHelper's fields: the BasePresenter<HomeView> injector runs first for the superclass
 * members, then mNiuDataStore is taken from its provider.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.repository.service.live.NiuDataStore;
import com.alnolio.pitaya.view.activity.base.modelview.HomeView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NiuHelper_MembersInjector implements MembersInjector<NiuHelper> {
  private final MembersInjector<BasePresenter<HomeView>> supertypeInjector;
  private final Provider<NiuDataStore> mNiuDataStoreProvider;

  public NiuHelper_MembersInjector(
      MembersInjector<BasePresenter<HomeView>> supertypeInjector,
      Provider<NiuDataStore> mNiuDataStoreProvider) {
    // These assert checks run only with Java assertions enabled; without them, null providers are
    // stored unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNiuDataStoreProvider != null;
    this.mNiuDataStoreProvider = mNiuDataStoreProvider;
  }

  @Override
  public void injectMembers(NiuHelper instance) {
    // A null instance is rejected with NullPointerException before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // NiuHelper needs this set before loadFirstPageCourses or loadMoreCourses, which call it
    // directly.
    instance.mNiuDataStore = mNiuDataStoreProvider.get();
  }

  public static MembersInjector<NiuHelper> create(
      MembersInjector<BasePresenter<HomeView>> supertypeInjector,
      Provider<NiuDataStore> mNiuDataStoreProvider) {
    return new NiuHelper_MembersInjector(supertypeInjector, mNiuDataStoreProvider);
  }
}
