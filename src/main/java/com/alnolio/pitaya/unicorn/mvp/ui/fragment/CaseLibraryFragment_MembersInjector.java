/*
 * Injects a CaseLibraryFragment with Dagger from two providers, one for the presenter and one for
 * the image loader. injectMembers calls get on each provider every time it runs. The presenter is
 * set through the base fragment's injector into mPresenter, while injectMImageLoader writes
 * mImageLoader directly.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.unicorn.mvp.presenter.CaseLibraryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseLibraryFragment_MembersInjector implements MembersInjector<CaseLibraryFragment> {
  private final Provider<CaseLibraryPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public CaseLibraryFragment_MembersInjector(
      Provider<CaseLibraryPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<CaseLibraryFragment> create(
      Provider<CaseLibraryPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new CaseLibraryFragment_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(CaseLibraryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * The direct write works because mImageLoader is package-private and this class is in the
   * fragment's package.
   */
  public static void injectMImageLoader(
      CaseLibraryFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
