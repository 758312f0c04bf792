/*
 * Fills RoleChangeActivity's injected RegisterHelper field. The BaseActivity injector runs first,
 * then one helper is taken from the provider and assigned directly. create is a factory that wraps
 * the constructor.
 */
package com.alnolio.pitaya.clerk.register;

import com.alnolio.pitaya.clerk.register.presenter.RegisterHelper;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoleChangeActivity_MembersInjector
    implements MembersInjector<RoleChangeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<RegisterHelper> mRegisterHelperProvider;

  public RoleChangeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<RegisterHelper> mRegisterHelperProvider) {
    // These asserts catch null arguments only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRegisterHelperProvider != null;
    this.mRegisterHelperProvider = mRegisterHelperProvider;
  }

  @Override
  public void injectMembers(RoleChangeActivity instance) {
    // A null activity throws before anything is injected, so the base injector never receives
    // null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigned after the inherited members, directly to the package-visible field.
    instance.mRegisterHelper = mRegisterHelperProvider.get();
  }

  public static MembersInjector<RoleChangeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<RegisterHelper> mRegisterHelperProvider) {
    return new RoleChangeActivity_MembersInjector(supertypeInjector, mRegisterHelperProvider);
  }
}
