/*
 * Gives a PlatformIntroduceFragment its presenter. injectMembers takes one from the provider on
 * each call and hands it to the base fragment's injector, which writes the presenter field
 * declared in the base class.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformIntroducePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformIntroduceFragment_MembersInjector implements MembersInjector<PlatformIntroduceFragment> {
  private final Provider<PlatformIntroducePresenter> mPresenterProvider;

  public PlatformIntroduceFragment_MembersInjector(
      Provider<PlatformIntroducePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlatformIntroduceFragment> create(
      Provider<PlatformIntroducePresenter> mPresenterProvider) {
    return new PlatformIntroduceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlatformIntroduceFragment instance) {
    // The presenter is the only member injected here; the views come from
    // PlatformIntroduceFragment_ViewBinding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
