/*
 * Fills the fields of a MsgCenterHelper in two steps: first whatever the
 * BasePresenter<MsgCenterView> injector sets, then the account data store taken from its provider.
 * MsgCenterHelper_Factory calls injectMembers right after it constructs a helper.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.mine.modelview.MsgCenterView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgCenterHelper_MembersInjector implements MembersInjector<MsgCenterHelper> {
  private final MembersInjector<BasePresenter<MsgCenterView>> supertypeInjector;
  private final Provider<AccountDataStore> mAccountDataStoreProvider;

  public MsgCenterHelper_MembersInjector(
      MembersInjector<BasePresenter<MsgCenterView>> supertypeInjector,
      Provider<AccountDataStore> mAccountDataStoreProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAccountDataStoreProvider != null;
    this.mAccountDataStoreProvider = mAccountDataStoreProvider;
  }

  @Override
  public void injectMembers(MsgCenterHelper instance) {
    // A null instance fails here with a clear message instead of failing later inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set before the subclass field, in the same order as construction runs
    // from base to derived.
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injection, so whether helpers share one store depends on the
    // provider's scope.
    instance.mAccountDataStore = mAccountDataStoreProvider.get();
  }

  public static MembersInjector<MsgCenterHelper> create(
      MembersInjector<BasePresenter<MsgCenterView>> supertypeInjector,
      Provider<AccountDataStore> mAccountDataStoreProvider) {
    return new MsgCenterHelper_MembersInjector(supertypeInjector, mAccountDataStoreProvider);
  }
}
