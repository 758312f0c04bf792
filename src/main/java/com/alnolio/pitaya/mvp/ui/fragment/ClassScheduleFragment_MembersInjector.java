/*
 * Dagger members injector that fills ClassScheduleFragment's injected fields from three providers.
 * injectMembers sets the presenter through the base fragment's injector first, then the adapter,
 * then the load-more view.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreF6View;
import com.alnolio.pitaya.mvp.presenter.ClassSchedulePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.ClassScheduleAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassScheduleFragment_MembersInjector implements MembersInjector<ClassScheduleFragment> {
  /**
   * One provider per injected member; each injectMembers call takes a value from every provider
   * once.
   */
  private final Provider<ClassSchedulePresenter> mPresenterProvider;

  private final Provider<ClassScheduleAdapter> mAdapterProvider;

  private final Provider<CustomLoadMoreF6View> mCustomLoadMoreViewProvider;

  public ClassScheduleFragment_MembersInjector(
      Provider<ClassSchedulePresenter> mPresenterProvider,
      Provider<ClassScheduleAdapter> mAdapterProvider,
      Provider<CustomLoadMoreF6View> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  /**
   * Static factory used by generated component code in place of the constructor.
   */
  public static MembersInjector<ClassScheduleFragment> create(
      Provider<ClassSchedulePresenter> mPresenterProvider,
      Provider<ClassScheduleAdapter> mAdapterProvider,
      Provider<CustomLoadMoreF6View> mCustomLoadMoreViewProvider) {
    return new ClassScheduleFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(ClassScheduleFragment instance) {
    BaseFragment_MembersInjector.<ClassSchedulePresenter>injectMPresenter(
        instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Assigns the field directly, which works only because mAdapter is not private in the fragment
   * and both classes share a package.
   */
  public static void injectMAdapter(
      ClassScheduleFragment instance, ClassScheduleAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCustomLoadMoreView(
      ClassScheduleFragment instance, CustomLoadMoreF6View mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
