/*
 * Fills a DetailHelper. injectMembers delegates the inherited BasePresenter<CommentDetailView>
 * fields to the supertype injector, then assigns mMessageCenterDataStore from its provider; both
 * have been held since construction.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.repository.service.mine.MessageCenterDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.mine.modelview.CommentDetailView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailHelper_MembersInjector implements MembersInjector<DetailHelper> {
  private final MembersInjector<BasePresenter<CommentDetailView>> supertypeInjector;
  private final Provider<MessageCenterDataStore> mMessageCenterDataStoreProvider;

  public DetailHelper_MembersInjector(
      MembersInjector<BasePresenter<CommentDetailView>> supertypeInjector,
      Provider<MessageCenterDataStore> mMessageCenterDataStoreProvider) {
    // These assertions hold only when assertions are enabled at run time; with them off, nulls are
    // accepted here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMessageCenterDataStoreProvider != null;
    this.mMessageCenterDataStoreProvider = mMessageCenterDataStoreProvider;
  }

  @Override
  public void injectMembers(DetailHelper instance) {
    // Rejecting a null target up front keeps the supertype injector from receiving it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so sharing one store across presenters depends on
    // the provider's scope.
    instance.mMessageCenterDataStore = mMessageCenterDataStoreProvider.get();
  }

  public static MembersInjector<DetailHelper> create(
      MembersInjector<BasePresenter<CommentDetailView>> supertypeInjector,
      Provider<MessageCenterDataStore> mMessageCenterDataStoreProvider) {
    return new DetailHelper_MembersInjector(supertypeInjector, mMessageCenterDataStoreProvider);
  }
}
