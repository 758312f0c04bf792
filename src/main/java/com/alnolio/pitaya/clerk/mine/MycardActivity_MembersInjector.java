/*
 * Fills the injected fields of MycardActivity. It first runs the BaseActivity members through the
 * supertype injector, then sets myCardHelper from its provider, so base fields are set before the
 * subclass field.
 */
package com.alnolio.pitaya.clerk.mine;

import com.alnolio.pitaya.clerk.mine.presenter.MyCardHelper;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MycardActivity_MembersInjector implements MembersInjector<MycardActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MyCardHelper> myCardHelperProvider;

  public MycardActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MyCardHelper> myCardHelperProvider) {
    // Java assertions only run when assertions are enabled, so these null checks may not run at
    // all.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert myCardHelperProvider != null;
    this.myCardHelperProvider = myCardHelperProvider;
  }

  @Override
  public void injectMembers(MycardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Asks the provider on each injection. Whether this returns a shared instance depends on how
    // the provider is configured.
    instance.myCardHelper = myCardHelperProvider.get();
  }

  public static MembersInjector<MycardActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MyCardHelper> myCardHelperProvider) {
    return new MycardActivity_MembersInjector(supertypeInjector, myCardHelperProvider);
  }
}
