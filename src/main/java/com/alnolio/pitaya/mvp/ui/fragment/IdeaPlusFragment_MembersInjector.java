/*
 * Fills in an IdeaPlusFragment's only injected field, its presenter, from a single provider.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.alnolio.pitaya.mvp.presenter.IdeaPlusPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdeaPlusFragment_MembersInjector implements MembersInjector<IdeaPlusFragment> {
  private final Provider<IdeaPlusPresenter> mPresenterProvider;

  public IdeaPlusFragment_MembersInjector(Provider<IdeaPlusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdeaPlusFragment> create(
      Provider<IdeaPlusPresenter> mPresenterProvider) {
    return new IdeaPlusFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdeaPlusFragment instance) {
    // The presenter field is declared on the base fragment, so its injector sets it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
