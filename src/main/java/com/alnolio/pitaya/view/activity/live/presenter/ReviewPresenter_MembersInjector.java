/*
 * Fills a ReviewPresenter's injected fields for Dagger. injectMembers runs the BasePresenter
 * injector before setting mReviewDataStore from its provider, so base-class fields are in place
 * first.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.repository.service.live.ReviewDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.live.modelview.ReviewView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewPresenter_MembersInjector
    implements MembersInjector<ReviewPresenter> {
  private final MembersInjector<BasePresenter<ReviewView>>
      supertypeInjector;
  private final Provider<ReviewDataStore> mReviewDataStoreProvider;

  public ReviewPresenter_MembersInjector(
      MembersInjector<BasePresenter<ReviewView>> supertypeInjector,
      Provider<ReviewDataStore> mReviewDataStoreProvider) {
    // These asserts only check when assertions are enabled; otherwise null arguments are kept as
    // given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mReviewDataStoreProvider != null;
    this.mReviewDataStoreProvider = mReviewDataStoreProvider;
  }

  @Override
  public void injectMembers(ReviewPresenter instance) {
    // A null instance is rejected with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked anew on each injection.
    instance.mReviewDataStore = mReviewDataStoreProvider.get();
  }

  public static MembersInjector<ReviewPresenter> create(
      MembersInjector<BasePresenter<ReviewView>> supertypeInjector,
      Provider<ReviewDataStore> mReviewDataStoreProvider) {
    return new ReviewPresenter_MembersInjector(supertypeInjector, mReviewDataStoreProvider);
  }
}
