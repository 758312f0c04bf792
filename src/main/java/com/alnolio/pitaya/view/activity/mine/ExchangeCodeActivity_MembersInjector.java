/*
 * Fills the single @Inject field of ExchangeCodeActivity. The BaseActivity injector runs first,
 * then the presenter field is set from its Provider. The field is package-private, so it is
 * assigned directly from this class in the same package.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.presenter.ExchangeCodeHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeCodeActivity_MembersInjector implements MembersInjector<ExchangeCodeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ExchangeCodeHelper> exchangeCodePresenterProvider;

  public ExchangeCodeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ExchangeCodeHelper> exchangeCodePresenterProvider) {
    // These assert checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert exchangeCodePresenterProvider != null;
    this.exchangeCodePresenterProvider = exchangeCodePresenterProvider;
  }

  @Override
  public void injectMembers(ExchangeCodeActivity instance) {
    // A null target fails before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before the presenter, matching the field order in
    // CouponActivity_MembersInjector.
    supertypeInjector.injectMembers(instance);
    instance.exchangeCodePresenter = exchangeCodePresenterProvider.get();
  }

  public static MembersInjector<ExchangeCodeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ExchangeCodeHelper> exchangeCodePresenterProvider) {
    return new ExchangeCodeActivity_MembersInjector(supertypeInjector, exchangeCodePresenterProvider);
  }
}
