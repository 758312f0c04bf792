/*
 * Fills an already built SelectObjectActivity's injected fields from two providers: the presenter
 * is set through the base activity's injector and the adapter is assigned here. The providers are
 * kept from construction, and each injectMembers call takes a new get() from both.
 */
package com.alnolio.pitaya.mvp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.mvp.presenter.SelectObjectPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.SelectObjectAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectObjectActivity_MembersInjector implements MembersInjector<SelectObjectActivity> {
  private final Provider<SelectObjectPresenter> mPresenterProvider;

  private final Provider<SelectObjectAdapter> mObjectAdapterProvider;

  public SelectObjectActivity_MembersInjector(
      Provider<SelectObjectPresenter> mPresenterProvider,
      Provider<SelectObjectAdapter> mObjectAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mObjectAdapterProvider = mObjectAdapterProvider;
  }

  public static MembersInjector<SelectObjectActivity> create(
      Provider<SelectObjectPresenter> mPresenterProvider,
      Provider<SelectObjectAdapter> mObjectAdapterProvider) {
    return new SelectObjectActivity_MembersInjector(mPresenterProvider, mObjectAdapterProvider);
  }

  @Override
  public void injectMembers(SelectObjectActivity instance) {
    // The presenter is set through BaseActivity_MembersInjector's helper, and only the adapter
    // assignment is done in this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMObjectAdapter(instance, mObjectAdapterProvider.get());
  }

  /**
   * Static so that a value can be set without a provider; it writes the field directly, so
   * mObjectAdapter must stay visible to this package.
   */
  public static void injectMObjectAdapter(SelectObjectActivity instance,
      SelectObjectAdapter mObjectAdapter) {
    instance.mObjectAdapter = mObjectAdapter;
  }
}
