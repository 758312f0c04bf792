/*
 * Fills CoursePayActivity's injected fields. injectMembers first lets the BaseActivity injector
 * fill the inherited members, then sets mPayHelper and mCouponAdapter from their providers. create
 * is a static factory that passes the same three arguments to the constructor.
 */
package com.alnolio.pitaya.view.activity.live;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.CouponAdapter;
import com.alnolio.pitaya.view.activity.mine.presenter.PaymentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePayActivity_MembersInjector implements MembersInjector<CoursePayActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PaymentHelper> mPayHelperProvider;
  private final Provider<CouponAdapter> mCouponAdapterProvider;

  public CoursePayActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PaymentHelper> mPayHelperProvider,
      Provider<CouponAdapter> mCouponAdapterProvider) {
    // These asserts run only when assertions are enabled, so a null argument normally gets through
    // and fails later, when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPayHelperProvider != null;
    this.mPayHelperProvider = mPayHelperProvider;
    assert mCouponAdapterProvider != null;
    this.mCouponAdapterProvider = mCouponAdapterProvider;
  }

  @Override
  public void injectMembers(CoursePayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set before this class's two fields. Each get() asks its provider again
    // on every injection.
    supertypeInjector.injectMembers(instance);
    instance.mPayHelper = mPayHelperProvider.get();
    instance.mCouponAdapter = mCouponAdapterProvider.get();
  }

  public static MembersInjector<CoursePayActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PaymentHelper> mPayHelperProvider,
      Provider<CouponAdapter> mCouponAdapterProvider) {
    return new CoursePayActivity_MembersInjector(supertypeInjector, mPayHelperProvider, mCouponAdapterProvider);
  }
}
