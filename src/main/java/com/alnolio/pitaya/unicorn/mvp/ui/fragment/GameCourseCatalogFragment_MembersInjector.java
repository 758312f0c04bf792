/*
 * Fills the injected fields of a GameCourseCatalogFragment from two providers. injectMembers sets
 * the presenter through the base fragment's injector, then assigns a PaltformCatalogAdapter to
 * mCatalogAdapter. create only calls the constructor. Every injectMembers call asks each provider
 * for a value, so whether instances are shared depends on how the providers are scoped.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCatalogPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.PaltformCatalogAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameCourseCatalogFragment_MembersInjector implements MembersInjector<GameCourseCatalogFragment> {
  private final Provider<PlatformCatalogPresenter> mPresenterProvider;

  private final Provider<PaltformCatalogAdapter> mCatalogAdapterProvider;

  public GameCourseCatalogFragment_MembersInjector(
      Provider<PlatformCatalogPresenter> mPresenterProvider,
      Provider<PaltformCatalogAdapter> mCatalogAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCatalogAdapterProvider = mCatalogAdapterProvider;
  }

  public static MembersInjector<GameCourseCatalogFragment> create(
      Provider<PlatformCatalogPresenter> mPresenterProvider,
      Provider<PaltformCatalogAdapter> mCatalogAdapterProvider) {
    return new GameCourseCatalogFragment_MembersInjector(mPresenterProvider, mCatalogAdapterProvider);
  }

  @Override
  public void injectMembers(GameCourseCatalogFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCatalogAdapter(instance, mCatalogAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mCatalogAdapter must be visible from this package. The value is
   * stored exactly as passed in, including null.
   */
  public static void injectMCatalogAdapter(GameCourseCatalogFragment instance, PaltformCatalogAdapter mCatalogAdapter) {
    instance.mCatalogAdapter = mCatalogAdapter;
  }
}
