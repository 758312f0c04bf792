/*
 * Sets the IWXAPI field of an already built NoteDetailPresenter. injectMembers takes the value
 * from the stored provider, while the static injectMIwxapi takes a given value;
 * NoteDetailPresenter_Factory also calls injectMIwxapi.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteDetailPresenter_MembersInjector implements MembersInjector<NoteDetailPresenter> {
  private final Provider<IWXAPI> mIwxapiProvider;

  public NoteDetailPresenter_MembersInjector(Provider<IWXAPI> mIwxapiProvider) {
    this.mIwxapiProvider = mIwxapiProvider;
  }

  public static MembersInjector<NoteDetailPresenter> create(Provider<IWXAPI> mIwxapiProvider) {
    return new NoteDetailPresenter_MembersInjector(mIwxapiProvider);
  }

  @Override
  public void injectMembers(NoteDetailPresenter instance) {
    injectMIwxapi(instance, mIwxapiProvider.get());
  }

  public static void injectMIwxapi(NoteDetailPresenter instance, IWXAPI mIwxapi) {
    // Writes the field directly, so mIwxapi must stay visible to this package.
    instance.mIwxapi = mIwxapi;
  }
}
