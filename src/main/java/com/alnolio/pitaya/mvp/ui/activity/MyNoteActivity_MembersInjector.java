/*
 * Fills the injected fields of a MyNoteActivity from two Providers: the presenter goes through the
 * BaseActivity helper, and the adapter is written directly. Each injectMembers call asks both
 * Providers again, so whether instances are shared depends on how those Providers are scoped.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.MyNotePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.MyNoteAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNoteActivity_MembersInjector implements MembersInjector<MyNoteActivity> {
  private final Provider<MyNotePresenter> mPresenterProvider;

  private final Provider<MyNoteAdapter> mAdapterProvider;

  public MyNoteActivity_MembersInjector(
      Provider<MyNotePresenter> mPresenterProvider,
      Provider<MyNoteAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MyNoteActivity> create(
      Provider<MyNotePresenter> mPresenterProvider,
      Provider<MyNoteAdapter> mAdapterProvider) {
    return new MyNoteActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MyNoteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(MyNoteActivity instance, MyNoteAdapter mAdapter) {
    // This is a plain field write from the same package, which is why mAdapter in MyNoteActivity
    // cannot be private.
    instance.mAdapter = mAdapter;
  }
}
