/*
 * Fills SplashActivity's two @Inject fields. It runs the BaseActivity injector first, then sets
 * each field from its provider. The providers are supplied through the constructor or the static
 * create factory.
 */
package com.alnolio.pitaya.view.activity.base.activity;

import com.alnolio.pitaya.view.activity.base.presenter.SplashHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.MsgCenterHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MsgCenterHelper> mMsgCenterHelperProvider;
  private final Provider<SplashHelper> mHelperProvider;

  public SplashActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<MsgCenterHelper> mMsgCenterHelperProvider, Provider<SplashHelper> mHelperProvider) {
    // Assertions are only checked when enabled at runtime; otherwise a null provider surfaces
    // later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMsgCenterHelperProvider != null;
    this.mMsgCenterHelperProvider = mMsgCenterHelperProvider;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs the superclass injector before this class's own fields are set.
    supertypeInjector.injectMembers(instance);
    instance.mMsgCenterHelper = mMsgCenterHelperProvider.get();
    // Each call takes a value from the provider; whether it is shared or new depends on how the
    // provider is bound.
    instance.mHelper = mHelperProvider.get();
  }

  public static MembersInjector<SplashActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<MsgCenterHelper> mMsgCenterHelperProvider, Provider<SplashHelper> mHelperProvider) {
      return new SplashActivity_MembersInjector(supertypeInjector, mMsgCenterHelperProvider, mHelperProvider);
  }
}
