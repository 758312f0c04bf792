/*
 * Injects an OrderDetailActivity: the BaseActivity injector runs first, then
 * mPayFinishDetailHepler is taken from its provider. create only forwards to the constructor.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.presenter.PayFinishDetailHepler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PayFinishDetailHepler> mPayFinishDetailHeplerProvider;

  public OrderDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PayFinishDetailHepler> mPayFinishDetailHeplerProvider) {
    // Active only when the JVM has assertions enabled; otherwise a null argument is stored and
    // surfaces later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPayFinishDetailHeplerProvider != null;
    this.mPayFinishDetailHeplerProvider = mPayFinishDetailHeplerProvider;
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // A null target is rejected before the base-class injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first, then the helper field.
    supertypeInjector.injectMembers(instance);
    // Calls get() anew on every injection, so whether the helper is shared depends on the
    // provider.
    instance.mPayFinishDetailHepler = mPayFinishDetailHeplerProvider.get();
  }

  public static MembersInjector<OrderDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PayFinishDetailHepler> mPayFinishDetailHeplerProvider) {
    return new OrderDetailActivity_MembersInjector(supertypeInjector, mPayFinishDetailHeplerProvider);
  }
}
