/*
 * Injects a RecordPlayActivity's presenter and RxPermissions from the providers given at
 * construction. On every injectMembers call it asks each provider for a value, sets the presenter
 * through the base activity's injector and then sets the permissions field.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordPlayActivity_MembersInjector implements MembersInjector<RecordPlayActivity> {
  private final Provider<RecordPlayPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public RecordPlayActivity_MembersInjector(Provider<RecordPlayPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  /**
   * Static factory that builds the injector from the same two providers.
   */
  public static MembersInjector<RecordPlayActivity> create(Provider<RecordPlayPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    return new RecordPlayActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(RecordPlayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Writes the field directly, so mRxPermissions cannot be private in RecordPlayActivity.
   */
  public static void injectMRxPermissions(RecordPlayActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
