/*
 * Sets a DiscoveryFragment's presenter through Dagger's MembersInjector. Each injectMembers call
 * asks the provider for a DiscoveryPresenter and passes it to the base fragment's injector to
 * store.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.DiscoveryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoveryFragment_MembersInjector implements MembersInjector<DiscoveryFragment> {
  private final Provider<DiscoveryPresenter> mPresenterProvider;

  public DiscoveryFragment_MembersInjector(Provider<DiscoveryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscoveryFragment> create(
      Provider<DiscoveryPresenter> mPresenterProvider) {
    return new DiscoveryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoveryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
