/*
 * Injects an existing PlaybackActivity. BaseActivity's members go in first, then mHelper from the
 * PlaybackHelper provider, then mChatContentAdapter from the ChatContentAdapter provider. create
 * and the constructor accept the same three collaborators in the same order.
 */
package com.alnolio.pitaya.view.activity.live;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.adapter.ChatContentAdapter;
import com.alnolio.pitaya.view.activity.live.presenter.PlaybackHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaybackActivity_MembersInjector implements MembersInjector<PlaybackActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<PlaybackHelper> mHelperProvider;

  private final Provider<ChatContentAdapter> mChatContentAdapterProvider;

  public PlaybackActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PlaybackHelper> mHelperProvider,
      Provider<ChatContentAdapter> mChatContentAdapterProvider) {
    // Checked only when the JVM has assertions enabled; otherwise nulls pass silently and fail
    // later, during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
    assert mChatContentAdapterProvider != null;
    this.mChatContentAdapterProvider = mChatContentAdapterProvider;
  }

  @Override
  public void injectMembers(PlaybackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent is injected first so BaseActivity's fields exist before the subclass fields are
    // set.
    supertypeInjector.injectMembers(instance);
    instance.mHelper = mHelperProvider.get();
    // get() is called on every injection, so whether activities share one adapter depends on how
    // the provider is scoped.
    instance.mChatContentAdapter = mChatContentAdapterProvider.get();
  }

  public static MembersInjector<PlaybackActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PlaybackHelper> mHelperProvider,
      Provider<ChatContentAdapter> mChatContentAdapterProvider) {
    return new PlaybackActivity_MembersInjector(
        supertypeInjector, mHelperProvider, mChatContentAdapterProvider);
  }
}
