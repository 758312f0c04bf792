/*
 * Members injector for ClerkMainFragment: it holds a presenter provider, and on each injectMembers
 * call it takes a ClerkMainPresenter from the provider and stores it in the fragment's base-class
 * presenter field.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ClerkMainFragment_MembersInjector implements MembersInjector<ClerkMainFragment> {
  private final Provider<ClerkMainPresenter> mPresenterProvider;

  public ClerkMainFragment_MembersInjector(Provider<ClerkMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClerkMainFragment> create(
      Provider<ClerkMainPresenter> mPresenterProvider) {
    return new ClerkMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClerkMainFragment instance) {
    // The presenter field lives in the base fragment class, so that class's injector does the
    // assignment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
