/*
 * Gives a NoteDetailActivity its presenter: injectMembers asks the Provider for a value and hands
 * it to the BaseActivity helper, which owns the field.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.NoteDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteDetailActivity_MembersInjector implements MembersInjector<NoteDetailActivity> {
  private final Provider<NoteDetailPresenter> mPresenterProvider;

  public NoteDetailActivity_MembersInjector(Provider<NoteDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteDetailActivity> create(
      Provider<NoteDetailPresenter> mPresenterProvider) {
    // A static factory with the same effect as calling the constructor.
    return new NoteDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteDetailActivity instance) {
    // Calling this again replaces the presenter with whatever the Provider returns next.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
