/*
 * Injects the two fields of an AllPraiseActivity: the presenter through the base activity's
 * injector, and the list adapter directly. Both come from providers that are asked once per
 * injectMembers call.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.AllPraisePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.AllPraiseAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllPraiseActivity_MembersInjector implements MembersInjector<AllPraiseActivity> {
  private final Provider<AllPraisePresenter> mPresenterProvider;

  private final Provider<AllPraiseAdapter> mAdapterProvider;

  public AllPraiseActivity_MembersInjector(
      Provider<AllPraisePresenter> mPresenterProvider,
      Provider<AllPraiseAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AllPraiseActivity> create(
      Provider<AllPraisePresenter> mPresenterProvider,
      Provider<AllPraiseAdapter> mAdapterProvider) {
    return new AllPraiseActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(AllPraiseActivity instance) {
    // mPresenter is declared on the base activity, so BaseActivity_MembersInjector sets it; only
    // mAdapter is declared on AllPraiseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(AllPraiseActivity instance, AllPraiseAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
