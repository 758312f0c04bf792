/*
 * Fills an UpdateAvatorActivity's presenter and image loader. injectMembers takes one instance
 * from each provider, presenter first: the presenter goes through the base activity's setter, and
 * the loader is written straight into the activity's field.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAvatorActivity_MembersInjector implements MembersInjector<UpdateAvatorActivity> {
  private final Provider<UpdateAvatorPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public UpdateAvatorActivity_MembersInjector(
      Provider<UpdateAvatorPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<UpdateAvatorActivity> create(
      Provider<UpdateAvatorPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new UpdateAvatorActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(UpdateAvatorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Asked from the provider on every call, so injecting again may swap in another loader,
    // depending on its scope.
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Public and static so a component can set the loader without building this injector; the value
   * is stored as given.
   */
  public static void injectMImageLoader(UpdateAvatorActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
