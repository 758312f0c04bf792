/*
 * Fills the injected fields of a RegisterHelper: first the BasePresenter<RoleChangeView> fields
 * through supertypeInjector, then mClerkRegisterStore and mSystemService from their providers.
 */
package com.alnolio.pitaya.clerk.register.presenter;

import com.alnolio.data.repository.service.clerk.ClerkRegisterStore;
import com.alnolio.pitaya.clerk.register.modelview.RoleChangeView;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterHelper_MembersInjector implements MembersInjector<RegisterHelper> {
  private final MembersInjector<BasePresenter<RoleChangeView>> supertypeInjector;
  private final Provider<ClerkRegisterStore> mClerkRegisterStoreProvider;
  private final Provider<SystemService> mSystemServiceProvider;

  public RegisterHelper_MembersInjector(
      MembersInjector<BasePresenter<RoleChangeView>> supertypeInjector,
      Provider<ClerkRegisterStore> mClerkRegisterStoreProvider,
      Provider<SystemService> mSystemServiceProvider) {
    // Checked only when Java assertions are enabled; without them a null provider is stored and
    // fails on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mClerkRegisterStoreProvider != null;
    this.mClerkRegisterStoreProvider = mClerkRegisterStoreProvider;
    assert mSystemServiceProvider != null;
    this.mSystemServiceProvider = mSystemServiceProvider;
  }

  @Override
  public void injectMembers(RegisterHelper instance) {
    // A null target throws NullPointerException before any field or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() on the providers, so whether the store and SystemService are
    // shared between helpers depends on those providers' scoping.
    instance.mClerkRegisterStore = mClerkRegisterStoreProvider.get();
    instance.mSystemService = mSystemServiceProvider.get();
  }

  /**
   * Static entry that only wraps the three arguments; the same null checks apply through the
   * constructor.
   */
  public static MembersInjector<RegisterHelper> create(
      MembersInjector<BasePresenter<RoleChangeView>> supertypeInjector,
      Provider<ClerkRegisterStore> mClerkRegisterStoreProvider,
      Provider<SystemService> mSystemServiceProvider) {
    return new RegisterHelper_MembersInjector(supertypeInjector, mClerkRegisterStoreProvider, mSystemServiceProvider);
  }
}
