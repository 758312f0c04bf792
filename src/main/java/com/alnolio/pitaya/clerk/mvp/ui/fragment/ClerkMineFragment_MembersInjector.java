/*
 * Members injector for ClerkMineFragment: on each injectMembers call it takes a ClerkMinePresenter
 * from the provider and stores it in the presenter field that the fragment inherits from its base
 * class.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkMinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ClerkMineFragment_MembersInjector implements MembersInjector<ClerkMineFragment> {
  private final Provider<ClerkMinePresenter> mPresenterProvider;

  public ClerkMineFragment_MembersInjector(Provider<ClerkMinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClerkMineFragment> create(
      Provider<ClerkMinePresenter> mPresenterProvider) {
    return new ClerkMineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClerkMineFragment instance) {
    // The presenter field belongs to the base fragment class, so the assignment is passed to that
    // class's injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
