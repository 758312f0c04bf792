/*
 * Fills BaseActivity's injected field for the dependency-injection graph. The constructor takes
 * the supertype's injector and a DialogPlusHelper provider. injectMembers runs the supertype
 * injection first and then sets dialogPlusHelper from the provider, and create is a static factory
 * for the same constructor.
 */
package com.alnolio.pitaya.view.activity.base.activity;

import android.support.v7.app.AppCompatActivity;

import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<DialogPlusHelper> dialogPlusHelperProvider;

  public BaseActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<DialogPlusHelper> dialogPlusHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dialogPlusHelperProvider != null;
    this.dialogPlusHelperProvider = dialogPlusHelperProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null instance throws NullPointerException before any injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so whether screens share one helper depends on how
    // the provider is scoped.
    instance.dialogPlusHelper = dialogPlusHelperProvider.get();
  }

  public static MembersInjector<BaseActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<DialogPlusHelper> dialogPlusHelperProvider) {
    return new BaseActivity_MembersInjector(supertypeInjector, dialogPlusHelperProvider);
  }
}
