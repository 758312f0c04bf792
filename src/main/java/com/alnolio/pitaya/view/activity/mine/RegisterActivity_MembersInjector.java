/*
 * Fills the injectable fields of a RegisterActivity. injectMembers rejects null, hands the
 * instance to the BaseActivity injector, then stores a value from the RegisterHelper provider into
 * mHelper.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.presenter.RegisterHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<RegisterHelper> mHelperProvider;

  public RegisterActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<RegisterHelper> mHelperProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument is accepted
    // here and fails later, at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass field, so whatever BaseActivity
    // injection sets is already present when mHelper is assigned.
    supertypeInjector.injectMembers(instance);
    instance.mHelper = mHelperProvider.get();
  }

  public static MembersInjector<RegisterActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<RegisterHelper> mHelperProvider) {
    return new RegisterActivity_MembersInjector(supertypeInjector, mHelperProvider);
  }
}
