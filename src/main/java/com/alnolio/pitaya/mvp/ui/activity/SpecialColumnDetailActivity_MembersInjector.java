/*
 * Gives a SpecialColumnDetailActivity its presenter. The injector keeps a presenter provider, and
 * each injectMembers call asks it for a presenter and hands that to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.SpecialColumnDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialColumnDetailActivity_MembersInjector implements MembersInjector<SpecialColumnDetailActivity> {
  private final Provider<SpecialColumnDetailPresenter> mPresenterProvider;

  public SpecialColumnDetailActivity_MembersInjector(
      Provider<SpecialColumnDetailPresenter> mPresenterProvider) {
    // No presenter is created at construction; the provider is only asked inside injectMembers.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialColumnDetailActivity> create(
      Provider<SpecialColumnDetailPresenter> mPresenterProvider) {
    return new SpecialColumnDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialColumnDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
