/*
 * Fills DailyKnowledgeActivity's presenter, load-more view and adapter from three Dagger
 * providers. injectMembers reads each provider once per call. The presenter goes through the base
 * activity's injector, and the other two go through the static helpers, which assign the
 * activity's fields directly. The order of the providers in the constructor and in create must
 * match, since all three are passed by position.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.mvp.presenter.DailyKnowledgePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.DailyKnowledgeAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyKnowledgeActivity_MembersInjector implements MembersInjector<DailyKnowledgeActivity> {
  private final Provider<DailyKnowledgePresenter> mPresenterProvider;

  /**
   * Typed as CustomLoadMoreViewWhite, which is not the CustomWhiteLoadMoreView used by the course
   * comment screen, so the activity's field must have this exact type.
   */
  private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;

  private final Provider<DailyKnowledgeAdapter> mDailyKnowledgeAdapterProvider;

  public DailyKnowledgeActivity_MembersInjector(
      Provider<DailyKnowledgePresenter> mPresenterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider,
      Provider<DailyKnowledgeAdapter> mDailyKnowledgeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    this.mDailyKnowledgeAdapterProvider = mDailyKnowledgeAdapterProvider;
  }

  public static MembersInjector<DailyKnowledgeActivity> create(
      Provider<DailyKnowledgePresenter> mPresenterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider,
      Provider<DailyKnowledgeAdapter> mDailyKnowledgeAdapterProvider) {
    return new DailyKnowledgeActivity_MembersInjector(mPresenterProvider, mCustomLoadMoreViewProvider, mDailyKnowledgeAdapterProvider);
  }

  @Override
  public void injectMembers(DailyKnowledgeActivity instance) {
    // Presenter first, then load-more view, then adapter; none of these assignments reads another,
    // so the order only decides which provider is asked first.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    injectMDailyKnowledgeAdapter(instance, mDailyKnowledgeAdapterProvider.get());
  }

  /**
   * Static and public so that a value can be put into the field without a provider, for example a
   * stand-alone instance in a test.
   */
  public static void injectMCustomLoadMoreView(
      DailyKnowledgeActivity instance,
      CustomLoadMoreViewWhite mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }

  public static void injectMDailyKnowledgeAdapter(
      DailyKnowledgeActivity instance,
      DailyKnowledgeAdapter mDailyKnowledgeAdapter) {
    instance.mDailyKnowledgeAdapter = mDailyKnowledgeAdapter;
  }
}
