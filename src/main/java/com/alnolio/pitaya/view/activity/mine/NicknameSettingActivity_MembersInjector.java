/*
 * Fills NicknameSettingActivity's injected field for Dagger. injectMembers first lets the
 * BaseActivity injector fill the inherited fields, then sets mAccountDataStore from its provider.
 * A null target throws NullPointerException before anything is touched. The constructor's null
 * checks are assert statements, so they act only when assertions are enabled, and create simply
 * calls the constructor.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NicknameSettingActivity_MembersInjector implements MembersInjector<NicknameSettingActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountDataStore> mAccountDataStoreProvider;

  public NicknameSettingActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountDataStore> mAccountDataStoreProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAccountDataStoreProvider != null;
    this.mAccountDataStoreProvider = mAccountDataStoreProvider;
  }

  @Override
  public void injectMembers(NicknameSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException(
          "Cannot inject members into a null reference");
    }
    // Inherited BaseActivity fields are filled before this class's own field.
    supertypeInjector.injectMembers(instance);
    // get() is called on each injection, so whether activities share one store depends on the
    // provider's scope.
    instance.mAccountDataStore = mAccountDataStoreProvider.get();
  }

  public static MembersInjector<NicknameSettingActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountDataStore> mAccountDataStoreProvider) {
    return new NicknameSettingActivity_MembersInjector(supertypeInjector, mAccountDataStoreProvider);
  }
}
