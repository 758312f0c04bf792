/*
 * Fills the two injected fields of RegisterActivity. injectMembers reads a fresh value from each
 * stored Provider. It passes the RegisterPresenter to the base injector and assigns the
 * PhoneLoginPresenter through injectMPhoneLoginPresenter. create is a static factory that wraps
 * the same constructor.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.PhoneLoginPresenter;
import com.alnolio.pitaya.mvp.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  public RegisterActivity_MembersInjector(
      Provider<RegisterPresenter> mPresenterProvider,
      Provider<PhoneLoginPresenter> mPhoneLoginPresenterProvider

  ) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPhoneLoginPresenterProvider = mPhoneLoginPresenterProvider;
  }

  private final Provider<RegisterPresenter> mPresenterProvider;

  private final Provider<PhoneLoginPresenter> mPhoneLoginPresenterProvider;



  @Override
  public void injectMembers(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPhoneLoginPresenter(instance, mPhoneLoginPresenterProvider.get());
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> mPresenterProvider,
      Provider<PhoneLoginPresenter> mPhoneLoginPresenterProvider

  ) {
    return new RegisterActivity_MembersInjector(mPresenterProvider, mPhoneLoginPresenterProvider);
  }

  public static void injectMPhoneLoginPresenter(RegisterActivity instance,
                                                PhoneLoginPresenter mPhoneLoginPresenter) {
    // Writes the field directly, so mPhoneLoginPresenter must stay visible within the package.
    instance.mPhoneLoginPresenter = mPhoneLoginPresenter;
  }

}
