/*
 * Dagger MembersInjector for CompanyNoticeListActivity. create or the constructor keep a presenter
 * provider and a list adapter provider. injectMembers draws one value from each, passing the
 * presenter to BaseActivity_MembersInjector and writing the adapter through
 * injectMNoticeListAdapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.CompanyNoticeListPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.CompanyNoticeListAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyNoticeListActivity_MembersInjector implements MembersInjector<CompanyNoticeListActivity> {
  private final Provider<CompanyNoticeListPresenter> mPresenterProvider;

  /**
   * Read only inside injectMembers, never when the injector is built.
   */
  private final Provider<CompanyNoticeListAdapter> mNoticeListAdapterProvider;

  public CompanyNoticeListActivity_MembersInjector(
      Provider<CompanyNoticeListPresenter> mPresenterProvider,
      Provider<CompanyNoticeListAdapter> mNoticeListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNoticeListAdapterProvider = mNoticeListAdapterProvider;
  }

  public static MembersInjector<CompanyNoticeListActivity> create(
      Provider<CompanyNoticeListPresenter> mPresenterProvider,
      Provider<CompanyNoticeListAdapter> mNoticeListAdapterProvider) {
    return new CompanyNoticeListActivity_MembersInjector(mPresenterProvider, mNoticeListAdapterProvider);
  }

  @Override
  public void injectMembers(CompanyNoticeListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMNoticeListAdapter(instance, mNoticeListAdapterProvider.get());
  }

  /**
   * Public static setter that assigns mNoticeListAdapter and nothing else, so any adapter instance
   * can be set without a provider.
   */
  public static void injectMNoticeListAdapter(
      CompanyNoticeListActivity instance,
      CompanyNoticeListAdapter mNoticeListAdapter) {
    instance.mNoticeListAdapter = mNoticeListAdapter;
  }
}
