/*
 * Puts a ChangeMobilePresenter into a ChangeMobileActivity through the base activity's presenter
 * setter when the Dagger component built in setupActivityComponent injects the activity.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.ChangeMobilePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeMobileActivity_MembersInjector implements MembersInjector<ChangeMobileActivity> {
  private final Provider<ChangeMobilePresenter> mPresenterProvider;

  public ChangeMobileActivity_MembersInjector(Provider<ChangeMobilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeMobileActivity> create(
      Provider<ChangeMobilePresenter> mPresenterProvider) {
    return new ChangeMobileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeMobileActivity instance) {
    // Provider.get() is called on every injection, so whether instances repeat depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
