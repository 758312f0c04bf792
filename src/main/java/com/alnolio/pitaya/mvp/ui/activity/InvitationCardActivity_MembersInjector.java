package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.InvitationCardPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationCardActivity_MembersInjector implements MembersInjector<InvitationCardActivity> {
  private final Provider<InvitationCardPresenter> mPresenterProvider;

  public InvitationCardActivity_MembersInjector(
      Provider<InvitationCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvitationCardActivity> create(
      Provider<InvitationCardPresenter> mPresenterProvider) {
    return new InvitationCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvitationCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
