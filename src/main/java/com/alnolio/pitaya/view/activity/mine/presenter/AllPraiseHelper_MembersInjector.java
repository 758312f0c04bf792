/*
 * Fills the field dependencies of an AllPraiseHelper. injectMembers throws on a null target, lets
 * the BasePresenter injector set the inherited fields first, and then assigns
 * mMessageCenterDataStore from its provider.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.repository.service.mine.MessageCenterDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.mine.modelview.AllPraiseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllPraiseHelper_MembersInjector implements MembersInjector<AllPraiseHelper> {
  private final MembersInjector<BasePresenter<AllPraiseView>> supertypeInjector;
  private final Provider<MessageCenterDataStore> mMessageCenterDataStoreProvider;

  public AllPraiseHelper_MembersInjector(
      MembersInjector<BasePresenter<AllPraiseView>> supertypeInjector,
      Provider<MessageCenterDataStore> mMessageCenterDataStoreProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null argument passes
    // through and fails later, when it is used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMessageCenterDataStoreProvider != null;
    this.mMessageCenterDataStoreProvider = mMessageCenterDataStoreProvider;
  }

  @Override
  public void injectMembers(AllPraiseHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Asks the provider for a value on each injection, and whether instances are shared is decided
    // by the provider's binding.
    instance.mMessageCenterDataStore = mMessageCenterDataStoreProvider.get();
  }

  public static MembersInjector<AllPraiseHelper> create(
      MembersInjector<BasePresenter<AllPraiseView>> supertypeInjector,
      Provider<MessageCenterDataStore> mMessageCenterDataStoreProvider) {
    return new AllPraiseHelper_MembersInjector(supertypeInjector, mMessageCenterDataStoreProvider);
  }
}
