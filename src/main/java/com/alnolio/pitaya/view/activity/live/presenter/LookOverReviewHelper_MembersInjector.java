/*
 * Fills the injected fields of a LookOverReviewHelper from Dagger. The BasePresenter<LookOverView>
 * injector sets the inherited fields first, and then mLookOverReviewDataStore is taken from its
 * provider.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.repository.service.live.LookOverReviewDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.live.modelview.LookOverView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookOverReviewHelper_MembersInjector
    implements MembersInjector<LookOverReviewHelper> {
  private final MembersInjector<BasePresenter<LookOverView>> supertypeInjector;
  private final Provider<LookOverReviewDataStore> mLookOverReviewDataStoreProvider;

  public LookOverReviewHelper_MembersInjector(
      MembersInjector<BasePresenter<LookOverView>> supertypeInjector,
      Provider<LookOverReviewDataStore> mLookOverReviewDataStoreProvider) {
    // The asserts guard the constructor only when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLookOverReviewDataStoreProvider != null;
    this.mLookOverReviewDataStoreProvider = mLookOverReviewDataStoreProvider;
  }

  @Override
  public void injectMembers(LookOverReviewHelper instance) {
    // A null target throws before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields come first, so the presenter's base state is set before its data store is
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.mLookOverReviewDataStore = mLookOverReviewDataStoreProvider.get();
  }

  public static MembersInjector<LookOverReviewHelper> create(
      MembersInjector<BasePresenter<LookOverView>> supertypeInjector,
      Provider<LookOverReviewDataStore> mLookOverReviewDataStoreProvider) {
    return new LookOverReviewHelper_MembersInjector(
        supertypeInjector, mLookOverReviewDataStoreProvider);
  }
}
