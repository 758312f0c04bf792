/*
 * Gives an OrderActivity its presenter from the Provider; the base activity's helper writes the
 * field, and nothing else is injected.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.OrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public OrderActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new OrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    // Each call takes whatever the Provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
