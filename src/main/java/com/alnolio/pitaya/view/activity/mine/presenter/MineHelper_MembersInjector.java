package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.repository.service.mine.SettingDataStore;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.mine.modelview.MineView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineHelper_MembersInjector implements MembersInjector<MineHelper> {
  private final MembersInjector<BasePresenter<MineView>> supertypeInjector;
  private final Provider<SettingDataStore> mSettingDataStoreProvider;
  private final Provider<SystemService> mSystemServiceProvider;

  public MineHelper_MembersInjector(
      MembersInjector<BasePresenter<MineView>> supertypeInjector,
      Provider<SettingDataStore> mSettingDataStoreProvider,
      Provider<SystemService> mSystemServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSettingDataStoreProvider != null;
    this.mSettingDataStoreProvider = mSettingDataStoreProvider;
    assert mSystemServiceProvider != null;
    this.mSystemServiceProvider = mSystemServiceProvider;
  }

  @Override
  public void injectMembers(MineHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mSettingDataStore = mSettingDataStoreProvider.get();
    instance.mSystemService = mSystemServiceProvider.get();
  }

  public static MembersInjector<MineHelper> create(
      MembersInjector<BasePresenter<MineView>> supertypeInjector,
      Provider<SettingDataStore> mSettingDataStoreProvider,
      Provider<SystemService> mSystemServiceProvider) {
    return new MineHelper_MembersInjector(supertypeInjector, mSettingDataStoreProvider, mSystemServiceProvider);
  }
}
