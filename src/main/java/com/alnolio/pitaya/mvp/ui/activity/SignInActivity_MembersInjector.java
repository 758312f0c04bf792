/*
 * Supplies a SignInActivity with its presenter. create wraps a presenter provider, and each
 * injectMembers call asks that provider for a presenter and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.SignInPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<SignInPresenter> mPresenterProvider;

  /**
   * Only the provider is kept here; no presenter is obtained until injectMembers runs.
   */
  public SignInActivity_MembersInjector(Provider<SignInPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<SignInPresenter> mPresenterProvider) {
    return new SignInActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
