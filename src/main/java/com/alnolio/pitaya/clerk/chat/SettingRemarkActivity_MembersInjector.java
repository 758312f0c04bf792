/*
 * Sets the RemarkHelper field of a SettingRemarkActivity after the BaseActivity injector fills the
 * inherited fields. create is a static factory for the same constructor.
 */
package com.alnolio.pitaya.clerk.chat;

import com.alnolio.pitaya.clerk.chat.presenter.RemarkHelper;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingRemarkActivity_MembersInjector implements MembersInjector<SettingRemarkActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<RemarkHelper> mRemarkHelperProvider;

  public SettingRemarkActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<RemarkHelper> mRemarkHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRemarkHelperProvider != null;
    this.mRemarkHelperProvider = mRemarkHelperProvider;
  }

  @Override
  public void injectMembers(SettingRemarkActivity instance) {
    // A null activity fails here at once, before the supertype injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() again, so whether activities share one helper depends on the
    // provider's scope.
    instance.mRemarkHelper = mRemarkHelperProvider.get();
  }

  public static MembersInjector<SettingRemarkActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<RemarkHelper> mRemarkHelperProvider) {
    return new SettingRemarkActivity_MembersInjector(supertypeInjector, mRemarkHelperProvider);
  }
}
