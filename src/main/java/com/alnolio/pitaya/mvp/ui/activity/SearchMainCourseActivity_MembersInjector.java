/*
 * Fills the activity's two injected fields: the presenter through the base activity's injector and
 * mImageLoader directly. Each injectMembers call takes a fresh value from each Provider, so the
 * scopes that back the providers decide whether instances are shared.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.mvp.presenter.SearchMainCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMainCourseActivity_MembersInjector implements MembersInjector<SearchMainCourseActivity> {
  private final Provider<SearchMainCoursePresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public SearchMainCourseActivity_MembersInjector(
      Provider<SearchMainCoursePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<SearchMainCourseActivity> create(
      Provider<SearchMainCoursePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new SearchMainCourseActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(SearchMainCourseActivity instance) {
    // The presenter goes through BaseActivity_MembersInjector because its field is declared in the
    // base activity class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(SearchMainCourseActivity instance,
      ImageLoader mImageLoader) {
    // Writes the field directly, so mImageLoader must stay non-private and visible within this
    // package.
    instance.mImageLoader = mImageLoader;
  }
}
