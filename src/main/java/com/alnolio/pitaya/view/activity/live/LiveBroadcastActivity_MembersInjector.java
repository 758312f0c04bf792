/*
 * Injects four dependencies into a LiveBroadcastActivity after running the BaseActivity injector.
 * The constructor, or create, fixes the supertype injector and the providers. Each injectMembers
 * call asks every provider for a fresh value in declaration order: helpers first, then the two
 * adapters.
 */
package com.alnolio.pitaya.view.activity.live;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.adapter.ChatContentAdapter;
import com.alnolio.pitaya.view.activity.live.adapter.IntroduceCoursedapter;
import com.alnolio.pitaya.view.activity.live.presenter.ChatRoomHelper;
import com.alnolio.pitaya.view.activity.live.presenter.LiveHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveBroadcastActivity_MembersInjector implements MembersInjector<LiveBroadcastActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<LiveHelper> mLiveHelperProvider;

  private final Provider<ChatRoomHelper> mChatRoomHelperProvider;

  private final Provider<ChatContentAdapter> mChatContentAdapterProvider;

  private final Provider<IntroduceCoursedapter> mIntroduceCoursedapterProvider;

  public LiveBroadcastActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LiveHelper> mLiveHelperProvider,
      Provider<ChatRoomHelper> mChatRoomHelperProvider,
      Provider<ChatContentAdapter> mChatContentAdapterProvider,
      Provider<IntroduceCoursedapter> mIntroduceCoursedapterProvider) {
    // The asserts only reject null when assertions are enabled; otherwise a null provider fails
    // later at get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLiveHelperProvider != null;
    this.mLiveHelperProvider = mLiveHelperProvider;
    assert mChatRoomHelperProvider != null;
    this.mChatRoomHelperProvider = mChatRoomHelperProvider;
    assert mChatContentAdapterProvider != null;
    this.mChatContentAdapterProvider = mChatContentAdapterProvider;
    assert mIntroduceCoursedapterProvider != null;
    this.mIntroduceCoursedapterProvider = mIntroduceCoursedapterProvider;
  }

  @Override
  public void injectMembers(LiveBroadcastActivity instance) {
    // A null activity is rejected before the supertype injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity fields are filled first; if a provider throws, fields assigned after it stay
    // unset.
    supertypeInjector.injectMembers(instance);
    instance.mLiveHelper = mLiveHelperProvider.get();
    instance.mChatRoomHelper = mChatRoomHelperProvider.get();
    instance.mChatContentAdapter = mChatContentAdapterProvider.get();
    instance.mIntroduceCoursedapter = mIntroduceCoursedapterProvider.get();
  }

  /**
   * Static factory that passes its five arguments to the constructor in the same order.
   */
  public static MembersInjector<LiveBroadcastActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LiveHelper> mLiveHelperProvider,
      Provider<ChatRoomHelper> mChatRoomHelperProvider,
      Provider<ChatContentAdapter> mChatContentAdapterProvider,
      Provider<IntroduceCoursedapter> mIntroduceCoursedapterProvider) {
    return new LiveBroadcastActivity_MembersInjector(
        supertypeInjector,
        mLiveHelperProvider,
        mChatRoomHelperProvider,
        mChatContentAdapterProvider,
        mIntroduceCoursedapterProvider);
  }
}
