/*
 * Fills a MicroCoursePlayActivity's injected fields from two providers: the presenter through the
 * base activity's injector, and the content adapter by direct assignment.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.MicroCoursePlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MicroContentAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroCoursePlayActivity_MembersInjector implements MembersInjector<MicroCoursePlayActivity> {
  private final Provider<MicroCoursePlayPresenter> mPresenterProvider;

  private final Provider<MicroContentAdapter> mContentAdapterProvider;

  public MicroCoursePlayActivity_MembersInjector(
      Provider<MicroCoursePlayPresenter> mPresenterProvider,
      Provider<MicroContentAdapter> mContentAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mContentAdapterProvider = mContentAdapterProvider;
  }

  public static MembersInjector<MicroCoursePlayActivity> create(
      Provider<MicroCoursePlayPresenter> mPresenterProvider,
      Provider<MicroContentAdapter> mContentAdapterProvider) {
    return new MicroCoursePlayActivity_MembersInjector(mPresenterProvider, mContentAdapterProvider);
  }

  @Override
  public void injectMembers(MicroCoursePlayActivity instance) {
    // Each call takes a fresh get() from both providers, so which instances arrive depends on the
    // providers' scoping; the presenter is set before the adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMContentAdapter(instance, mContentAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which needs mContentAdapter to be visible within the package
   * rather than private.
   */
  public static void injectMContentAdapter(
      MicroCoursePlayActivity instance,
      MicroContentAdapter mContentAdapter) {
    instance.mContentAdapter = mContentAdapter;
  }
}
