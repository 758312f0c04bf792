/*
 * Dagger member injector for QRcodeResultActivity: each injectMembers call takes a presenter from
 * the stored provider and hands it to the base activity's presenter injector. It holds the
 * provider rather than a presenter, so the provider decides whether instances are shared.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.QRcodeResultPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRcodeResultActivity_MembersInjector implements MembersInjector<QRcodeResultActivity> {
  private final Provider<QRcodeResultPresenter> mPresenterProvider;

  public QRcodeResultActivity_MembersInjector(Provider<QRcodeResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QRcodeResultActivity> create(
      Provider<QRcodeResultPresenter> mPresenterProvider) {
    return new QRcodeResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QRcodeResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
