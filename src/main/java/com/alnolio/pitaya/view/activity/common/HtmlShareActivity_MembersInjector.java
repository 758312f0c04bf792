/*
 * Dagger members injector for HtmlShareActivity. It fills BaseActivity's injected fields through
 * the supertype injector, then sets mMineHelper and mSystemVariableHelper from their providers.
 */
package com.alnolio.pitaya.view.activity.common;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.presenter.SystemVariableHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.MineHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HtmlShareActivity_MembersInjector implements MembersInjector<HtmlShareActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MineHelper> mMineHelperProvider;
  private final Provider<SystemVariableHelper> mSystemVariableHelperProvider;

  public HtmlShareActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineHelper> mMineHelperProvider,
      Provider<SystemVariableHelper> mSystemVariableHelperProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null argument is
    // stored, and the NullPointerException appears only at the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMineHelperProvider != null;
    this.mMineHelperProvider = mMineHelperProvider;
    assert mSystemVariableHelperProvider != null;
    this.mSystemVariableHelperProvider = mSystemVariableHelperProvider;
  }

  @Override
  public void injectMembers(HtmlShareActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected first, so BaseActivity's members are ready before this class's
    // own fields are set.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider afresh; whether the same helper instance comes back depends
    // on the provider's scope.
    instance.mMineHelper = mMineHelperProvider.get();
    instance.mSystemVariableHelper = mSystemVariableHelperProvider.get();
  }

  public static MembersInjector<HtmlShareActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineHelper> mMineHelperProvider,
      Provider<SystemVariableHelper> mSystemVariableHelperProvider) {
    return new HtmlShareActivity_MembersInjector(supertypeInjector, mMineHelperProvider, mSystemVariableHelperProvider);
  }
}
