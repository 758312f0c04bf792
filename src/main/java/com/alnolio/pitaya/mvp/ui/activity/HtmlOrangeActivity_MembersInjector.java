package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.HtmlSharePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HtmlOrangeActivity_MembersInjector implements MembersInjector<HtmlOrangeActivity> {
  private final Provider<HtmlSharePresenter> mPresenterProvider;

  public HtmlOrangeActivity_MembersInjector(Provider<HtmlSharePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HtmlOrangeActivity> create(
      Provider<HtmlSharePresenter> mPresenterProvider) {
    return new HtmlOrangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HtmlOrangeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
