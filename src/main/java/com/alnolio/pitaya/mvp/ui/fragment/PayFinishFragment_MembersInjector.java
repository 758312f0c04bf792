/*
 * Puts a presenter into a PayFinishFragment's mPresenter field through the base fragment's
 * injector. create and the constructor only keep the provider; each injectMembers call asks it
 * again, so whether fragments share a presenter depends on how the provider is bound.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.alnolio.pitaya.mvp.presenter.PayFinishPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFinishFragment_MembersInjector implements MembersInjector<PayFinishFragment> {
  private final Provider<PayFinishPresenter> mPresenterProvider;

  public PayFinishFragment_MembersInjector(Provider<PayFinishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayFinishFragment> create(
      Provider<PayFinishPresenter> mPresenterProvider) {
    return new PayFinishFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayFinishFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
