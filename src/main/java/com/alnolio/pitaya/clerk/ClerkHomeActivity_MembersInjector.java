/*
 * Injects a ClerkHomeActivity: it first runs the BaseActivity injector on the instance, then sets
 * mHomeHelper from its provider. Each injection takes a fresh get() from that provider.
 */
package com.alnolio.pitaya.clerk;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.presenter.HomeHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkHomeActivity_MembersInjector
    implements MembersInjector<ClerkHomeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<HomeHelper> mHomeHelperProvider;

  public ClerkHomeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<HomeHelper> mHomeHelperProvider) {
    // These asserts only check for null when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHomeHelperProvider != null;
    this.mHomeHelperProvider = mHomeHelperProvider;
  }

  @Override
  public void injectMembers(ClerkHomeActivity instance) {
    // A null instance fails here, before any injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent's fields are filled first, then this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mHomeHelper = mHomeHelperProvider.get();
  }

  public static MembersInjector<ClerkHomeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<HomeHelper> mHomeHelperProvider) {
      return new ClerkHomeActivity_MembersInjector(supertypeInjector, mHomeHelperProvider);
  }
}
