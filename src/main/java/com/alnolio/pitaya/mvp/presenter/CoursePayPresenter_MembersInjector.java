/*
 * Gives an existing CoursePayPresenter its IWXAPI handle: injectMembers takes one value from the
 * provider and stores it in the presenter's mWxApi field through injectMWxApi.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePayPresenter_MembersInjector implements MembersInjector<CoursePayPresenter> {
  private final Provider<IWXAPI> mWxApiProvider;

  public CoursePayPresenter_MembersInjector(Provider<IWXAPI> mWxApiProvider) {
    this.mWxApiProvider = mWxApiProvider;
  }

  public static MembersInjector<CoursePayPresenter> create(Provider<IWXAPI> mWxApiProvider) {
    return new CoursePayPresenter_MembersInjector(mWxApiProvider);
  }

  @Override
  public void injectMembers(CoursePayPresenter instance) {
    // The provider is asked again on every call, so injecting the same presenter twice replaces
    // its handle.
    injectMWxApi(instance, mWxApiProvider.get());
  }

  public static void injectMWxApi(CoursePayPresenter instance, IWXAPI mWxApi) {
    // This writes the field directly, so mWxApi must stay visible to this package.
    instance.mWxApi = mWxApi;
  }
}
