/*
 * Fills SettingActivity's one injectable field. injectMembers rejects null, runs the BaseActivity
 * injector on the instance, then sets mDownloadHelper from its provider. mSettingHelper is not
 * handled here, because onCreate fetches it directly.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.presenter.DownloadHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<DownloadHelper> mDownloadHelperProvider;

  public SettingActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DownloadHelper> mDownloadHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDownloadHelperProvider != null;
    this.mDownloadHelperProvider = mDownloadHelperProvider;
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injectMembers call takes a fresh get() from the provider; whether that yields a new
    // DownloadHelper depends on the provider's scope.
    instance.mDownloadHelper = mDownloadHelperProvider.get();
  }

  public static MembersInjector<SettingActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DownloadHelper> mDownloadHelperProvider) {
    return new SettingActivity_MembersInjector(supertypeInjector, mDownloadHelperProvider);
  }
}
