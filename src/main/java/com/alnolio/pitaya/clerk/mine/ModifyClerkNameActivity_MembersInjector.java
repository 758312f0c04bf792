/*
 * Fills a ModifyClerkNameActivity's injected members: first BaseActivity's members through the
 * supertype injector, then mModifyNickHelper from its provider. create builds the same injector as
 * the constructor.
 */
package com.alnolio.pitaya.clerk.mine;

import com.alnolio.pitaya.clerk.mine.presenter.ModifyNickHelper;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyClerkNameActivity_MembersInjector
    implements MembersInjector<ModifyClerkNameActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ModifyNickHelper> mModifyNickHelperProvider;

  public ModifyClerkNameActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ModifyNickHelper> mModifyNickHelperProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mModifyNickHelperProvider != null;
    this.mModifyNickHelperProvider = mModifyNickHelperProvider;
  }

  @Override
  public void injectMembers(ModifyClerkNameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the helper field. Each call asks the provider again,
    // so whether helpers are shared depends on its scope.
    supertypeInjector.injectMembers(instance);
    instance.mModifyNickHelper = mModifyNickHelperProvider.get();
  }

  public static MembersInjector<ModifyClerkNameActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ModifyNickHelper> mModifyNickHelperProvider) {
    return new ModifyClerkNameActivity_MembersInjector(
        supertypeInjector, mModifyNickHelperProvider);
  }
}
