/*
 * Dagger members injector that sets the package-visible mIwxapi field of an existing
 * ClerkCourseIntroPresenter. injectMembers takes a value from the provider on each call. The
 * static injectMIwxapi lets the factory assign a value directly.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkCourseIntroPresenter_MembersInjector
    implements MembersInjector<ClerkCourseIntroPresenter> {
  private final Provider<IWXAPI> mIwxapiProvider;

  public ClerkCourseIntroPresenter_MembersInjector(Provider<IWXAPI> mIwxapiProvider) {
    this.mIwxapiProvider = mIwxapiProvider;
  }

  public static MembersInjector<ClerkCourseIntroPresenter> create(
      Provider<IWXAPI> mIwxapiProvider) {
    return new ClerkCourseIntroPresenter_MembersInjector(mIwxapiProvider);
  }

  @Override
  public void injectMembers(ClerkCourseIntroPresenter instance) {
    injectMIwxapi(instance, mIwxapiProvider.get());
  }

  /**
   * Direct assignment works because the field has package access.
   */
  public static void injectMIwxapi(ClerkCourseIntroPresenter instance, IWXAPI mIwxapi) {
    instance.mIwxapi = mIwxapi;
  }
}
