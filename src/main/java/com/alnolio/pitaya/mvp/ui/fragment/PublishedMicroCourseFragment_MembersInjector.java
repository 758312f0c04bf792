/*
 * Fills three fields of a PublishedMicroCourseFragment, each from its own provider: the presenter
 * through the base fragment's injector, then the adapter and the load-more view through the two
 * static helpers. The providers are only kept at construction; every injectMembers call asks all
 * three again, so repeating it can replace the fields with new objects.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.alnolio.pitaya.mvp.presenter.PublishedMicroCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.PublishedAdapter;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishedMicroCourseFragment_MembersInjector implements MembersInjector<PublishedMicroCourseFragment> {
  private final Provider<PublishedMicroCoursePresenter> mPresenterProvider;

  /**
   * Its adapter goes into the fragment field named mOrderAdapter.
   */
  private final Provider<PublishedAdapter> mOrderAdapterProvider;

  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;

  public PublishedMicroCourseFragment_MembersInjector(
      Provider<PublishedMicroCoursePresenter> mPresenterProvider,
      Provider<PublishedAdapter> mOrderAdapterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOrderAdapterProvider = mOrderAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<PublishedMicroCourseFragment> create(
      Provider<PublishedMicroCoursePresenter> mPresenterProvider,
      Provider<PublishedAdapter> mOrderAdapterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider) {
    return new PublishedMicroCourseFragment_MembersInjector(mPresenterProvider, mOrderAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(PublishedMicroCourseFragment instance) {
    // None of the three steps reads what another sets, so their order only decides which field is
    // filled first.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMOrderAdapter(instance, mOrderAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Writes the field directly with no check, so it can set the adapter alone and a null is stored
   * as is.
   */
  public static void injectMOrderAdapter(
      PublishedMicroCourseFragment instance,
      PublishedAdapter mOrderAdapter) {
    instance.mOrderAdapter = mOrderAdapter;
  }

  public static void injectMCustomLoadMoreView(
      PublishedMicroCourseFragment instance,
      CustomLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
