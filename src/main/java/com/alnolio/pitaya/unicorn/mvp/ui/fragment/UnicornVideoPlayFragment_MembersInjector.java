/*
 * Supplies a UnicornVideoPlayFragment with a VideoPlayPresenter. The provider given to create or
 * the constructor is kept, and each injectMembers call passes one value from it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.alnolio.pitaya.unicorn.mvp.presenter.VideoPlayPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnicornVideoPlayFragment_MembersInjector implements MembersInjector<UnicornVideoPlayFragment> {
  private final Provider<VideoPlayPresenter> mPresenterProvider;

  public UnicornVideoPlayFragment_MembersInjector(Provider<VideoPlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnicornVideoPlayFragment> create(
      Provider<VideoPlayPresenter> mPresenterProvider) {
    return new UnicornVideoPlayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnicornVideoPlayFragment instance) {
    // One get per injection; a second injectMembers on the same fragment passes whatever the
    // provider returns at that time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
