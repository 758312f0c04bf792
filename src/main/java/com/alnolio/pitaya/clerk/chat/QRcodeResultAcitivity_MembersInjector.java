/*
 * Fills the injected members of a QRcodeResultAcitivity, taking them from a Dagger MembersInjector
 * and a Provider. It first runs the BaseActivity injector on the instance, then sets mHelper from
 * its provider. The provider is asked for an AddContactHelper on every injectMembers call.
 */
package com.alnolio.pitaya.clerk.chat;

import com.alnolio.pitaya.clerk.chat.presenter.AddContactHelper;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRcodeResultAcitivity_MembersInjector implements MembersInjector<QRcodeResultAcitivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AddContactHelper> mHelperProvider;

  public QRcodeResultAcitivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AddContactHelper> mHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
  }

  @Override
  public void injectMembers(QRcodeResultAcitivity instance) {
    // The null check throws before any injection, so a null instance never reaches the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass field, following the order of the class
    // hierarchy.
    supertypeInjector.injectMembers(instance);
    instance.mHelper = mHelperProvider.get();
  }

  public static MembersInjector<QRcodeResultAcitivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AddContactHelper> mHelperProvider) {
    return new QRcodeResultAcitivity_MembersInjector(supertypeInjector, mHelperProvider);
  }
}
