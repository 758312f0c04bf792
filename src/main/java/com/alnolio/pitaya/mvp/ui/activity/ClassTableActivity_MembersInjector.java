/*
 * Dagger members injector for ClassTableActivity. injectMembers takes a ClassTablePresenter from
 * the single stored provider and passes it to the base activity's presenter setter. create only
 * wraps the constructor.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.ClassTablePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassTableActivity_MembersInjector implements MembersInjector<ClassTableActivity> {
  private final Provider<ClassTablePresenter> mPresenterProvider;

  public ClassTableActivity_MembersInjector(Provider<ClassTablePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassTableActivity> create(
      Provider<ClassTablePresenter> mPresenterProvider) {
    return new ClassTableActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassTableActivity instance) {
    // The provider is asked again on every injection, so each activity gets whatever the provider
    // yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
