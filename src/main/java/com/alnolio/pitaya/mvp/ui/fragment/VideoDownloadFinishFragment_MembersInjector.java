/*
 * Dagger members injector for VideoDownloadFinishFragment, holding three providers: the presenter,
 * the list adapter and the load-more view. injectMembers takes one object from each provider and
 * stores it in the fragment. The presenter goes through the base-fragment injector, and the other
 * two go through this class's static setters, which write the fragment's package-visible fields
 * directly.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.alnolio.pitaya.mvp.presenter.VideoDownloadFinishPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.VideoDownloadSingleAdapter;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDownloadFinishFragment_MembersInjector implements MembersInjector<VideoDownloadFinishFragment> {
  private final Provider<VideoDownloadFinishPresenter> mPresenterProvider;

  private final Provider<VideoDownloadSingleAdapter> mAdapterProvider;

  private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;

  public VideoDownloadFinishFragment_MembersInjector(
      Provider<VideoDownloadFinishPresenter> mPresenterProvider,
      Provider<VideoDownloadSingleAdapter> mAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<VideoDownloadFinishFragment> create(
      Provider<VideoDownloadFinishPresenter> mPresenterProvider,
      Provider<VideoDownloadSingleAdapter> mAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    return new VideoDownloadFinishFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(VideoDownloadFinishFragment instance) {
    // Each provider is asked once per injection. The presenter goes through the shared
    // base-fragment injector, so the field declared in the base class is set the same way for
    // every fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Static and usable without an injector instance. It assigns the field directly with no null
   * check, so a null adapter is stored as null; the setter below works the same way.
   */
  public static void injectMAdapter(
      VideoDownloadFinishFragment instance,
      VideoDownloadSingleAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCustomLoadMoreView(
      VideoDownloadFinishFragment instance,
      CustomLoadMoreViewWhite mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
