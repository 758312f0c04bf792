/*
 * Fills the five injected fields of a SettingHelper from five Dagger providers. The providers are
 * stored once at construction and asked for a value on every injectMembers call, so whether two
 * helpers share a data store or service depends on how each provider is scoped. A factory calls
 * injectMembers right after constructing the helper, so those fields stay null until then.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.data.repository.service.mine.SettingDataStore;
import com.alnolio.pitaya.support.service.DownloadService;
import com.alnolio.pitaya.support.service.RxEventService;
import com.alnolio.pitaya.support.service.SystemService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingHelper_MembersInjector
    implements MembersInjector<SettingHelper> {
  private final Provider<SettingDataStore> mSettingDataStoreProvider;

  private final Provider<AccountDataStore> mAccountDataStoreProvider;

  private final Provider<DownloadService> mDownloadServiceProvider;

  private final Provider<RxEventService> mRxEventServiceProvider;

  private final Provider<SystemService> mSystemServiceProvider;

  public SettingHelper_MembersInjector(
      Provider<SettingDataStore> mSettingDataStoreProvider,
      Provider<AccountDataStore> mAccountDataStoreProvider,
      Provider<DownloadService> mDownloadServiceProvider,
      Provider<RxEventService> mRxEventServiceProvider,
      Provider<SystemService> mSystemServiceProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider is stored and
    // fails later inside injectMembers.
    assert mSettingDataStoreProvider != null;
    this.mSettingDataStoreProvider = mSettingDataStoreProvider;
    assert mAccountDataStoreProvider != null;
    this.mAccountDataStoreProvider = mAccountDataStoreProvider;
    assert mDownloadServiceProvider != null;
    this.mDownloadServiceProvider = mDownloadServiceProvider;
    assert mRxEventServiceProvider != null;
    this.mRxEventServiceProvider = mRxEventServiceProvider;
    assert mSystemServiceProvider != null;
    this.mSystemServiceProvider = mSystemServiceProvider;
  }

  @Override
  public void injectMembers(SettingHelper instance) {
    // A null target fails here with a message that names the cause, instead of a bare
    // NullPointerException on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set by direct writes, so SettingHelper must declare each of them with at
    // least package access.
    instance.mSettingDataStore = mSettingDataStoreProvider.get();
    instance.mAccountDataStore = mAccountDataStoreProvider.get();
    instance.mDownloadService = mDownloadServiceProvider.get();
    instance.mRxEventService = mRxEventServiceProvider.get();
    instance.mSystemService = mSystemServiceProvider.get();
  }

  /**
   * create only forwards to the constructor and returns the result as a MembersInjector.
   */
  public static MembersInjector<SettingHelper> create(
      Provider<SettingDataStore> mSettingDataStoreProvider,
      Provider<AccountDataStore> mAccountDataStoreProvider,
      Provider<DownloadService> mDownloadServiceProvider,
      Provider<RxEventService> mRxEventServiceProvider,
      Provider<SystemService> mSystemServiceProvider) {
    return new SettingHelper_MembersInjector(
        mSettingDataStoreProvider, mAccountDataStoreProvider, mDownloadServiceProvider, mRxEventServiceProvider, mSystemServiceProvider);
  }
}
