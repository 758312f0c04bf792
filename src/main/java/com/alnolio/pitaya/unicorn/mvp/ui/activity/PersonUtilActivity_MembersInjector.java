/*
 * Injects only the presenter of a PersonUtilActivity, through the base activity's injector, using
 * the provider given at creation.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.PersonUtilPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonUtilActivity_MembersInjector implements MembersInjector<PersonUtilActivity> {
  private final Provider<PersonUtilPresenter> mPresenterProvider;

  public PersonUtilActivity_MembersInjector(Provider<PersonUtilPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonUtilActivity> create(
      Provider<PersonUtilPresenter> mPresenterProvider) {
    return new PersonUtilActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonUtilActivity instance) {
    // A new value is taken from the provider on each call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
