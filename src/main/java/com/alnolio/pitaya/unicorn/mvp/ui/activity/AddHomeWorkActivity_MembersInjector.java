/*
 * Supplies AddHomeWorkActivity's presenter through Dagger. On each injectMembers call it takes one
 * value from the provider and hands it to the base activity injector, which sets mPresenter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.AddHomeWorkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddHomeWorkActivity_MembersInjector
    implements MembersInjector<AddHomeWorkActivity> {
  private final Provider<AddHomeWorkPresenter> mPresenterProvider;

  public AddHomeWorkActivity_MembersInjector(Provider<AddHomeWorkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddHomeWorkActivity> create(
      Provider<AddHomeWorkPresenter> mPresenterProvider) {
    return new AddHomeWorkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddHomeWorkActivity instance) {
    // Provider.get runs on every injection, so whether the presenter is shared depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
