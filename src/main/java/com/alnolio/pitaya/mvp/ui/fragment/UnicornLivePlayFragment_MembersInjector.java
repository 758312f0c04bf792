/*
 * Dagger members injector for UnicornLivePlayFragment. It keeps a provider of
 * UnicornLivePlayPresenter, and each injectMembers call takes one presenter from it and passes it
 * to the shared base-fragment injector, which sets the fragment's presenter field. create is a
 * static factory that does the same as the constructor.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.alnolio.pitaya.mvp.presenter.UnicornLivePlayPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnicornLivePlayFragment_MembersInjector implements MembersInjector<UnicornLivePlayFragment> {
  private final Provider<UnicornLivePlayPresenter> mPresenterProvider;

  public UnicornLivePlayFragment_MembersInjector(
      Provider<UnicornLivePlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnicornLivePlayFragment> create(
      Provider<UnicornLivePlayPresenter> mPresenterProvider) {
    return new UnicornLivePlayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnicornLivePlayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
