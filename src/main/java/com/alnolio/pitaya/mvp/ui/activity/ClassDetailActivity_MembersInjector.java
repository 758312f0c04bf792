/*
 * Fills the presenter field of ClassDetailActivity. It keeps a Provider of ClassDetailPresenter,
 * and each injectMembers call takes an instance from it and passes it to BaseActivity's injector.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.ClassDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassDetailActivity_MembersInjector implements MembersInjector<ClassDetailActivity> {
  private final Provider<ClassDetailPresenter> mPresenterProvider;

  public ClassDetailActivity_MembersInjector(Provider<ClassDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassDetailActivity> create(
      Provider<ClassDetailPresenter> mPresenterProvider) {
    return new ClassDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassDetailActivity instance) {
    // Calls get() once per injection; the provider's scope decides whether this yields a new
    // presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
