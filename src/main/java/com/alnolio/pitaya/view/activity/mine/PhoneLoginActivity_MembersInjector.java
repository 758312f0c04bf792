/*
 * Injects the dependencies of PhoneLoginActivity. injectMembers first runs the BaseActivity
 * injector on the same instance, so inherited fields are filled first, and then sets mLoginHelper
 * from its provider. Both collaborators are stored at construction, and create builds the same
 * object as the constructor.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.presenter.LoginHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneLoginActivity_MembersInjector
        implements MembersInjector<PhoneLoginActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<LoginHelper> mLoginHelperProvider;

  public PhoneLoginActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LoginHelper> mLoginHelperProvider) {
    // These asserts only take effect when the JVM runs with assertions enabled; without them a
    // null argument is stored as it is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLoginHelperProvider != null;
    this.mLoginHelperProvider = mLoginHelperProvider;
  }

  @Override
  public void injectMembers(PhoneLoginActivity instance) {
    // A null activity fails at once with a NullPointerException, before either injector is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mLoginHelper = mLoginHelperProvider.get();
  }

  public static MembersInjector<PhoneLoginActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LoginHelper> mLoginHelperProvider) {
    return new PhoneLoginActivity_MembersInjector(supertypeInjector, mLoginHelperProvider);
  }
}
