/*
 * Gives a NicknameSettingActivity its presenter, taken from the Provider on every injectMembers
 * call and stored through the BaseActivity helper; no other field is injected.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.NicknameSettingPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NicknameSettingActivity_MembersInjector implements MembersInjector<NicknameSettingActivity> {
  private final Provider<NicknameSettingPresenter> mPresenterProvider;

  public NicknameSettingActivity_MembersInjector(
      Provider<NicknameSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NicknameSettingActivity> create(
      Provider<NicknameSettingPresenter> mPresenterProvider) {
    return new NicknameSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NicknameSettingActivity instance) {
    // The presenter field lives in the base activity, so the shared helper writes it rather than
    // this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
