/*
 * Fills in a FunnelCourse2Fragment's injected fields, which are its presenter and a FunnelAdapter,
 * from two providers. FunnelCourseFragment extends this fragment class.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.alnolio.pitaya.mvp.presenter.FunnelCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.FunnelAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunnelCourse2Fragment_MembersInjector implements MembersInjector<FunnelCourse2Fragment> {
  private final Provider<FunnelCoursePresenter> mPresenterProvider;

  private final Provider<FunnelAdapter> mAdapterProvider;

  public FunnelCourse2Fragment_MembersInjector(
      Provider<FunnelCoursePresenter> mPresenterProvider,
      Provider<FunnelAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<FunnelCourse2Fragment> create(
      Provider<FunnelCoursePresenter> mPresenterProvider,
      Provider<FunnelAdapter> mAdapterProvider) {
    return new FunnelCourse2Fragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(FunnelCourse2Fragment instance) {
    // The presenter is set through the base fragment injector because that field is declared on
    // the base class; the adapter is set next.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static setter that other generated code can call to assign only the adapter.
   */
  public static void injectMAdapter(FunnelCourse2Fragment instance, FunnelAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
