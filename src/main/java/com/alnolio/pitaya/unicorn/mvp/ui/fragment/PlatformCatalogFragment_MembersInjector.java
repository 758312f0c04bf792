/*
 * Fills a PlatformCatalogFragment's injected presenter and catalog adapter from two providers.
 * create wraps the providers in an injector, and each injectMembers call pulls a value from both.
 * The presenter goes through the base fragment's injector, while the adapter is assigned directly.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCatalogPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.PaltformCatalogAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformCatalogFragment_MembersInjector implements MembersInjector<PlatformCatalogFragment> {
  private final Provider<PlatformCatalogPresenter> mPresenterProvider;

  private final Provider<PaltformCatalogAdapter> mCatalogAdapterProvider;

  public PlatformCatalogFragment_MembersInjector(
      Provider<PlatformCatalogPresenter> mPresenterProvider,
      Provider<PaltformCatalogAdapter> mCatalogAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCatalogAdapterProvider = mCatalogAdapterProvider;
  }

  public static MembersInjector<PlatformCatalogFragment> create(
      Provider<PlatformCatalogPresenter> mPresenterProvider,
      Provider<PaltformCatalogAdapter> mCatalogAdapterProvider) {
    return new PlatformCatalogFragment_MembersInjector(mPresenterProvider, mCatalogAdapterProvider);
  }

  @Override
  public void injectMembers(PlatformCatalogFragment instance) {
    // The presenter is set before the adapter, and each call obtains fresh values from the
    // providers.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCatalogAdapter(instance, mCatalogAdapterProvider.get());
  }

  /**
   * Assigns the package-private field directly, so the field cannot become private without
   * breaking this assignment.
   */
  public static void injectMCatalogAdapter(PlatformCatalogFragment instance,
      PaltformCatalogAdapter mCatalogAdapter) {
    instance.mCatalogAdapter = mCatalogAdapter;
  }
}
