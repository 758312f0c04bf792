package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.HtmlSharePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HtmlShareActivity_MembersInjector implements MembersInjector<HtmlShareActivity> {
  private final Provider<HtmlSharePresenter> mPresenterProvider;

  public HtmlShareActivity_MembersInjector(Provider<HtmlSharePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HtmlShareActivity> create(
      Provider<HtmlSharePresenter> mPresenterProvider) {
    return new HtmlShareActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HtmlShareActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
