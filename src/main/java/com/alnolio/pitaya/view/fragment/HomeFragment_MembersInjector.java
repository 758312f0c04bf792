/*
 * Dagger members injector for HomeFragment: it runs the BaseFragment injector, then fills
 * HomeFragment's three @Inject fields, taking each value from its Provider.
 */
package com.alnolio.pitaya.view.fragment;

import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.view.activity.live.adapter.HomeCourseAdapter;
import com.alnolio.pitaya.view.activity.live.presenter.HomeCourseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<HomeCourseHelper> mHomeCourseHelperProvider;
  private final Provider<HomeCourseAdapter> mHomeCourseAdapterProvider;
  private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;

  public HomeFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomeCourseHelper> mHomeCourseHelperProvider,
      Provider<HomeCourseAdapter> mHomeCourseAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    // These null checks only take effect when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHomeCourseHelperProvider != null;
    this.mHomeCourseHelperProvider = mHomeCourseHelperProvider;
    assert mHomeCourseAdapterProvider != null;
    this.mHomeCourseAdapterProvider = mHomeCourseAdapterProvider;
    assert mCustomLoadMoreViewProvider != null;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mHomeCourseHelper = mHomeCourseHelperProvider.get();
    instance.mHomeCourseAdapter = mHomeCourseAdapterProvider.get();
    instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
  }

  /**
   * Static factory used instead of the constructor; it passes the four arguments through
   * unchanged.
   */
  public static MembersInjector<HomeFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomeCourseHelper> mHomeCourseHelperProvider,
      Provider<HomeCourseAdapter> mHomeCourseAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    return new HomeFragment_MembersInjector(
        supertypeInjector,
        mHomeCourseHelperProvider,
        mHomeCourseAdapterProvider,
        mCustomLoadMoreViewProvider);
  }
}
