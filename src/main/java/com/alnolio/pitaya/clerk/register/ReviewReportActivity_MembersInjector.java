/*
 * Fills the two injected helper fields of ReviewReportActivity. The BaseActivity injector runs
 * first, then one value is taken from each provider and assigned directly to the package-visible
 * fields. The static create method is the factory that takes the supertype injector and both
 * providers.
 */
package com.alnolio.pitaya.clerk.register;

import com.alnolio.pitaya.clerk.register.presenter.ClerkMsgHelper;
import com.alnolio.pitaya.clerk.register.presenter.RegisterHelper;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewReportActivity_MembersInjector
    implements MembersInjector<ReviewReportActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<ClerkMsgHelper> mClerkMsgHelperProvider;

  private final Provider<RegisterHelper> mRegisterHelperProvider;

  public ReviewReportActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ClerkMsgHelper> mClerkMsgHelperProvider,
      Provider<RegisterHelper> mRegisterHelperProvider) {
    // These asserts reject null arguments only when Java assertions are enabled; otherwise a null
    // is stored and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mClerkMsgHelperProvider != null;
    this.mClerkMsgHelperProvider = mClerkMsgHelperProvider;
    assert mRegisterHelperProvider != null;
    this.mRegisterHelperProvider = mRegisterHelperProvider;
  }

  @Override
  public void injectMembers(ReviewReportActivity instance) {
    // A null activity throws before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before the subclass fields.
    supertypeInjector.injectMembers(instance);
    instance.mClerkMsgHelper = mClerkMsgHelperProvider.get();
    instance.mRegisterHelper = mRegisterHelperProvider.get();
  }

  public static MembersInjector<ReviewReportActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ClerkMsgHelper> mClerkMsgHelperProvider,
      Provider<RegisterHelper> mRegisterHelperProvider) {
    return new ReviewReportActivity_MembersInjector(
        supertypeInjector, mClerkMsgHelperProvider, mRegisterHelperProvider);
  }
}
