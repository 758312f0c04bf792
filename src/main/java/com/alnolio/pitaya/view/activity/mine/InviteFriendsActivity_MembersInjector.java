/*
 * Fills InviteFriendsActivity's two injected helpers. The BaseActivity injector fills the
 * inherited fields first, then mMineHelper and mSystemVariableHelper each take one value from
 * their own provider.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.presenter.SystemVariableHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.MineHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendsActivity_MembersInjector implements MembersInjector<InviteFriendsActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MineHelper> mMineHelperProvider;
  private final Provider<SystemVariableHelper> mSystemVariableHelperProvider;

  /**
   * Each provider is checked with an assert, which has effect only when assertions are enabled;
   * otherwise a null provider is stored as is and fails on the first injection.
   */
  public InviteFriendsActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineHelper> mMineHelperProvider,
      Provider<SystemVariableHelper> mSystemVariableHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMineHelperProvider != null;
    this.mMineHelperProvider = mMineHelperProvider;
    assert mSystemVariableHelperProvider != null;
    this.mSystemVariableHelperProvider = mSystemVariableHelperProvider;
  }

  @Override
  public void injectMembers(InviteFriendsActivity instance) {
    // Rejecting null here keeps the supertype injector from ever receiving a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mMineHelper = mMineHelperProvider.get();
    instance.mSystemVariableHelper = mSystemVariableHelperProvider.get();
  }

  /**
   * Static factory that passes its three arguments to the constructor.
   */
  public static MembersInjector<InviteFriendsActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineHelper> mMineHelperProvider,
      Provider<SystemVariableHelper> mSystemVariableHelperProvider) {
    return new InviteFriendsActivity_MembersInjector(supertypeInjector, mMineHelperProvider, mSystemVariableHelperProvider);
  }
}
