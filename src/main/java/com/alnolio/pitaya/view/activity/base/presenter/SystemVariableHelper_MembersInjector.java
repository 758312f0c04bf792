/*
 * Fills SystemVariableHelper's injected fields: the base presenter's injector runs first, then
 * mSettingDataStore is taken from its provider. A null target throws NullPointerException before
 * anything is set, and create is a static shortcut for the constructor.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import com.alnolio.data.repository.service.mine.SettingDataStore;
import com.alnolio.pitaya.view.activity.base.modelview.SystemVariableView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemVariableHelper_MembersInjector implements MembersInjector<SystemVariableHelper> {
  private final MembersInjector<BasePresenter<SystemVariableView>> supertypeInjector;
  private final Provider<SettingDataStore> mSettingDataStoreProvider;

  public SystemVariableHelper_MembersInjector(
      MembersInjector<BasePresenter<SystemVariableView>> supertypeInjector,
      Provider<SettingDataStore> mSettingDataStoreProvider) {
    // Checked only when Java assertions are enabled; otherwise null providers fail only when first
    // used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSettingDataStoreProvider != null;
    this.mSettingDataStoreProvider = mSettingDataStoreProvider;
  }

  @Override
  public void injectMembers(SystemVariableHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BasePresenter<SystemVariableView> members are filled before the subclass field, matching
    // the class hierarchy.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so whether helpers share one store depends on how
    // that provider is scoped.
    instance.mSettingDataStore = mSettingDataStoreProvider.get();
  }

  public static MembersInjector<SystemVariableHelper> create(
      MembersInjector<BasePresenter<SystemVariableView>> supertypeInjector,
      Provider<SettingDataStore> mSettingDataStoreProvider) {
    return new SystemVariableHelper_MembersInjector(supertypeInjector, mSettingDataStoreProvider);
  }
}
