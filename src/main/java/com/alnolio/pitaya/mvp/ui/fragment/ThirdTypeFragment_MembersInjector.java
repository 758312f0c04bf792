/*
 * Sets a ThirdTypeFragment's mPresenter from the kept provider through the base fragment's
 * injector; create and the constructor only store the provider, and each injectMembers call gets a
 * value from it anew, so sharing a presenter is up to the provider's binding.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.alnolio.pitaya.mvp.presenter.ThirdTypePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdTypeFragment_MembersInjector implements MembersInjector<ThirdTypeFragment> {
  private final Provider<ThirdTypePresenter> mPresenterProvider;

  public ThirdTypeFragment_MembersInjector(Provider<ThirdTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ThirdTypeFragment> create(
      Provider<ThirdTypePresenter> mPresenterProvider) {
    return new ThirdTypeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ThirdTypeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
