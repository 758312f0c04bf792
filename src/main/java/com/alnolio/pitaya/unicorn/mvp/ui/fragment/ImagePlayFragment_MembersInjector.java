/*
 * Sets the presenter of an ImagePlayFragment. injectMembers takes one from the provider on each
 * call and passes it through the base fragment's injector, since the presenter field belongs to
 * the base class.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.alnolio.pitaya.unicorn.mvp.presenter.ImagePlayPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePlayFragment_MembersInjector implements MembersInjector<ImagePlayFragment> {
  private final Provider<ImagePlayPresenter> mPresenterProvider;

  public ImagePlayFragment_MembersInjector(Provider<ImagePlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImagePlayFragment> create(
      Provider<ImagePlayPresenter> mPresenterProvider) {
    return new ImagePlayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImagePlayFragment instance) {
    // The presenter is the only injected member; the views are bound by
    // ImagePlayFragment_ViewBinding instead.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
