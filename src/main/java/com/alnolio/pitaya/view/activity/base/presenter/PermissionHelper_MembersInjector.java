package com.alnolio.pitaya.view.activity.base.presenter;

import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.modelview.PermissionView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills PermissionHelper's injected fields: the base presenter's injector runs first, then
 * mSystemService is taken from its provider. A null target throws NullPointerException before
 * anything is set, and create is a static shortcut for the constructor.
 */
public final class PermissionHelper_MembersInjector implements MembersInjector<PermissionHelper> {
  private final MembersInjector<BasePresenter<PermissionView>> supertypeInjector;
  private final Provider<SystemService> mSystemServiceProvider;

  public PermissionHelper_MembersInjector(
      MembersInjector<BasePresenter<PermissionView>> supertypeInjector,
      Provider<SystemService> mSystemServiceProvider) {
    // Checked only when Java assertions are enabled; otherwise null providers fail only when used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSystemServiceProvider != null;
    this.mSystemServiceProvider = mSystemServiceProvider;
  }

  @Override
  public void injectMembers(PermissionHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BasePresenter<PermissionView> members are filled before the subclass field, matching the
    // class hierarchy.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injection, so sharing depends on that provider's scope.
    instance.mSystemService = mSystemServiceProvider.get();
  }

  public static MembersInjector<PermissionHelper> create(
      MembersInjector<BasePresenter<PermissionView>> supertypeInjector,
      Provider<SystemService> mSystemServiceProvider) {
    return new PermissionHelper_MembersInjector(supertypeInjector, mSystemServiceProvider);
  }
}
