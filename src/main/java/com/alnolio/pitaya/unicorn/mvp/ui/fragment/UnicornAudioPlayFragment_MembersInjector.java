/*
 * Supplies a UnicornAudioPlayFragment with its presenter. create or the constructor keeps the
 * presenter provider, and each injectMembers call takes one value from it and passes that value,
 * with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornAudioPlayPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnicornAudioPlayFragment_MembersInjector implements MembersInjector<UnicornAudioPlayFragment> {
  private final Provider<UnicornAudioPlayPresenter> mPresenterProvider;

  public UnicornAudioPlayFragment_MembersInjector(
      Provider<UnicornAudioPlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnicornAudioPlayFragment> create(
      Provider<UnicornAudioPlayPresenter> mPresenterProvider) {
    return new UnicornAudioPlayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnicornAudioPlayFragment instance) {
    // The provider is asked once per call, so repeated injections share one presenter only if the
    // provider returns the same instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
