package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.ExchangeCodePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeCodeActivity_MembersInjector implements MembersInjector<ExchangeCodeActivity> {
  private final Provider<ExchangeCodePresenter> mPresenterProvider;

  public ExchangeCodeActivity_MembersInjector(Provider<ExchangeCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExchangeCodeActivity> create(
      Provider<ExchangeCodePresenter> mPresenterProvider) {
    return new ExchangeCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExchangeCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
