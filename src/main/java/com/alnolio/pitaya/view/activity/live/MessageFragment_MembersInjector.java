/*
 * Fills the injected fields of MessageFragment. injectMembers first runs the BaseLazyFragment
 * injector for inherited fields, then takes one object from each of the four providers and assigns
 * mLiveHelper, mChatRoomHelper, mPlaybackHelper and mChatContentAdapter directly, which is why
 * those fields are package-visible rather than private. create only forwards its arguments to the
 * constructor.
 */
package com.alnolio.pitaya.view.activity.live;

import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.view.activity.live.adapter.NewChatAdapter;
import com.alnolio.pitaya.view.activity.live.presenter.ChatRoomHelper;
import com.alnolio.pitaya.view.activity.live.presenter.LiveHelper;
import com.alnolio.pitaya.view.activity.live.presenter.PlaybackHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector
    implements MembersInjector<MessageFragment> {
  private final MembersInjector<BaseLazyFragment> supertypeInjector;
  private final Provider<LiveHelper> mLiveHelperProvider;
  private final Provider<ChatRoomHelper> mChatRoomHelperProvider;
  private final Provider<PlaybackHelper> mPlaybackHelperProvider;
  private final Provider<NewChatAdapter> mChatContentAdapterProvider;

  public MessageFragment_MembersInjector(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<LiveHelper> mLiveHelperProvider,
      Provider<ChatRoomHelper> mChatRoomHelperProvider,
      Provider<PlaybackHelper> mPlaybackHelperProvider,
      Provider<NewChatAdapter> mChatContentAdapterProvider) {
    // Java assert checks run only when assertions are enabled, so otherwise a null provider goes
    // unnoticed here and only fails at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLiveHelperProvider != null;
    this.mLiveHelperProvider = mLiveHelperProvider;
    assert mChatRoomHelperProvider != null;
    this.mChatRoomHelperProvider = mChatRoomHelperProvider;
    assert mPlaybackHelperProvider != null;
    this.mPlaybackHelperProvider = mPlaybackHelperProvider;
    assert mChatContentAdapterProvider != null;
    this.mChatContentAdapterProvider = mChatContentAdapterProvider;
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // A null fragment fails at once with a NullPointerException instead of partway through
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled before this class's fields.
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so whether these objects are shared with other fragments
    // depends on how each provider is scoped.
    instance.mLiveHelper = mLiveHelperProvider.get();
    instance.mChatRoomHelper = mChatRoomHelperProvider.get();
    instance.mPlaybackHelper = mPlaybackHelperProvider.get();
    instance.mChatContentAdapter = mChatContentAdapterProvider.get();
  }

  public static MembersInjector<MessageFragment> create(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<LiveHelper> mLiveHelperProvider,
      Provider<ChatRoomHelper> mChatRoomHelperProvider,
      Provider<PlaybackHelper> mPlaybackHelperProvider,
      Provider<NewChatAdapter> mChatContentAdapterProvider) {
    return new MessageFragment_MembersInjector(
        supertypeInjector,
        mLiveHelperProvider,
        mChatRoomHelperProvider,
        mPlaybackHelperProvider,
        mChatContentAdapterProvider);
  }
}
