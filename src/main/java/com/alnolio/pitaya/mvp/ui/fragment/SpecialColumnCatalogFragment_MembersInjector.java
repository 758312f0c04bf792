/*
 * Fills three fields of a SpecialColumnCatalogFragment from their providers: the presenter through
 * the base fragment's injector, then the catalog adapter and the load-more view through the static
 * helpers below. Only the providers are kept at construction, and each injectMembers call asks all
 * three for a value, so how often new objects appear is up to their bindings.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.alnolio.pitaya.app.widget.CustomF5LoadMoreView;
import com.alnolio.pitaya.mvp.presenter.SpecialColumnCatalogPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.SpecialColumnCatalogAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialColumnCatalogFragment_MembersInjector implements MembersInjector<SpecialColumnCatalogFragment> {
  private final Provider<SpecialColumnCatalogPresenter> mPresenterProvider;

  /**
   * The catalog adapter goes into the field named mDailyKnowledgeAdapter.
   */
  private final Provider<SpecialColumnCatalogAdapter> mDailyKnowledgeAdapterProvider;

  /**
   * A CustomF5LoadMoreView, not the CustomLoadMoreView type the published-course injector uses,
   * goes into mCustomLoadMoreView.
   */
  private final Provider<CustomF5LoadMoreView> mCustomLoadMoreViewProvider;

  public SpecialColumnCatalogFragment_MembersInjector(
      Provider<SpecialColumnCatalogPresenter> mPresenterProvider,
      Provider<SpecialColumnCatalogAdapter> mDailyKnowledgeAdapterProvider,
      Provider<CustomF5LoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDailyKnowledgeAdapterProvider = mDailyKnowledgeAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<SpecialColumnCatalogFragment> create(
      Provider<SpecialColumnCatalogPresenter> mPresenterProvider,
      Provider<SpecialColumnCatalogAdapter> mDailyKnowledgeAdapterProvider,
      Provider<CustomF5LoadMoreView> mCustomLoadMoreViewProvider) {
    return new SpecialColumnCatalogFragment_MembersInjector(mPresenterProvider, mDailyKnowledgeAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(SpecialColumnCatalogFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMDailyKnowledgeAdapter(instance, mDailyKnowledgeAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Both helpers write the fragment field directly with no check, so either can set one field
   * alone and a null is stored as is.
   */
  public static void injectMDailyKnowledgeAdapter(
      SpecialColumnCatalogFragment instance,
      SpecialColumnCatalogAdapter mDailyKnowledgeAdapter) {
    instance.mDailyKnowledgeAdapter = mDailyKnowledgeAdapter;
  }

  public static void injectMCustomLoadMoreView(
      SpecialColumnCatalogFragment instance,
      CustomF5LoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
