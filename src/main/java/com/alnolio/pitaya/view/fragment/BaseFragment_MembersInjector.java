/*
 * Dagger members injector for BaseFragment: after the Fragment supertype injector runs, it sets
 * dialogPlusHelper from its provider, and the static create method only wraps the constructor.
 */
package com.alnolio.pitaya.view.fragment;

import android.support.v4.app.Fragment;

import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<DialogPlusHelper> dialogPlusHelperProvider;

  public BaseFragment_MembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<DialogPlusHelper> dialogPlusHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dialogPlusHelperProvider != null;
    this.dialogPlusHelperProvider = dialogPlusHelperProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A null target is rejected up front with a NullPointerException instead of failing partway
    // through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get() on each injection, so each fragment receives whatever instance the provider's
    // scope yields.
    instance.dialogPlusHelper = dialogPlusHelperProvider.get();
  }

  public static MembersInjector<BaseFragment> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<DialogPlusHelper> dialogPlusHelperProvider) {
    return new BaseFragment_MembersInjector(supertypeInjector, dialogPlusHelperProvider);
  }
}
