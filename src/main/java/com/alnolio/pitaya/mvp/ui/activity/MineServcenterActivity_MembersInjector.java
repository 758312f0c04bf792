/*
 * Fills both presenter fields of MineServcenterActivity from their providers: the base presenter
 * through BaseActivity's injector, and ChatPresenter by direct field assignment.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.ChatPresenter;
import com.alnolio.pitaya.mvp.presenter.MineServcenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineServcenterActivity_MembersInjector implements MembersInjector<MineServcenterActivity> {
  private final Provider<MineServcenterPresenter> mPresenterProvider;

  private final Provider<ChatPresenter> mChatPresenterProvider;

  public MineServcenterActivity_MembersInjector(
      Provider<MineServcenterPresenter> mPresenterProvider,
      Provider<ChatPresenter> mChatPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mChatPresenterProvider = mChatPresenterProvider;
  }

  public static MembersInjector<MineServcenterActivity> create(
      Provider<MineServcenterPresenter> mPresenterProvider,
      Provider<ChatPresenter> mChatPresenterProvider) {
    return new MineServcenterActivity_MembersInjector(
        mPresenterProvider, mChatPresenterProvider);
  }

  @Override
  public void injectMembers(MineServcenterActivity instance) {
    // Each provider is queried once per injection, the base presenter first.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMChatPresenter(instance, mChatPresenterProvider.get());
  }

  /**
   * The activity's mChatPresenter must stay non-private for this direct assignment to compile.
   */
  public static void injectMChatPresenter(MineServcenterActivity instance,
      ChatPresenter mChatPresenter) {
    instance.mChatPresenter = mChatPresenter;
  }
}
