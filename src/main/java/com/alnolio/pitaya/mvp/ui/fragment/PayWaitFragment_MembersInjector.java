/*
 * Sets a PayWaitFragment's mPresenter from the stored provider through the base fragment's
 * injector. Construction keeps only the provider, and each injectMembers call gets a value from it
 * again, so sharing a presenter is up to the provider's binding.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.alnolio.pitaya.mvp.presenter.PayWaitPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayWaitFragment_MembersInjector implements MembersInjector<PayWaitFragment> {
  private final Provider<PayWaitPresenter> mPresenterProvider;

  public PayWaitFragment_MembersInjector(Provider<PayWaitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayWaitFragment> create(
      Provider<PayWaitPresenter> mPresenterProvider) {
    return new PayWaitFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayWaitFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
