/*
 * Fills AvatarEditActivity's injected fields. injectMembers runs the BaseActivity injector first
 * and then sets mHelper from its provider, so the superclass fields are ready before the helper is
 * assigned.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.presenter.AvatarEditHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarEditActivity_MembersInjector implements MembersInjector<AvatarEditActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AvatarEditHelper> mHelperProvider;

  public AvatarEditActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AvatarEditHelper> mHelperProvider) {
    // These asserts run only when assertions are enabled; otherwise null arguments are stored as
    // given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
  }

  @Override
  public void injectMembers(AvatarEditActivity instance) {
    // A null instance is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection, so whether the helper is shared depends on
    // the provider's scope.
    instance.mHelper = mHelperProvider.get();
  }

  public static MembersInjector<AvatarEditActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AvatarEditHelper> mHelperProvider) {
    return new AvatarEditActivity_MembersInjector(supertypeInjector, mHelperProvider);
  }
}
