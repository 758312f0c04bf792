/*
 * Fills the injected fields of ChatLeftFragment for Dagger. injectMembers first runs the
 * BaseLazyFragment injector on the same instance, then takes one presenter and one adapter from
 * their providers and stores them in the fragment's fields. The providers decide whether each call
 * yields a new or a shared object. create is a static factory around the constructor.
 */
package com.alnolio.pitaya.clerk.chat;

import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.chat.adapter.ConversationAdapter;
import com.alnolio.pitaya.clerk.chat.presenter.ConversationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatLeftFragment_MembersInjector implements MembersInjector<ChatLeftFragment> {
  private final MembersInjector<BaseLazyFragment> supertypeInjector;
  private final Provider<ConversationPresenter> mConversationPresenterProvider;
  private final Provider<ConversationAdapter> mConversationAdapterProvider;

  public ChatLeftFragment_MembersInjector(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<ConversationPresenter> mConversationPresenterProvider,
      Provider<ConversationAdapter> mConversationAdapterProvider) {
    // These null checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mConversationPresenterProvider != null;
    this.mConversationPresenterProvider = mConversationPresenterProvider;
    assert mConversationAdapterProvider != null;
    this.mConversationAdapterProvider = mConversationAdapterProvider;
  }

  @Override
  public void injectMembers(ChatLeftFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, so they are set before the fragment's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mConversationPresenter = mConversationPresenterProvider.get();
    instance.mConversationAdapter = mConversationAdapterProvider.get();
  }

  public static MembersInjector<ChatLeftFragment> create(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<ConversationPresenter> mConversationPresenterProvider,
      Provider<ConversationAdapter> mConversationAdapterProvider) {
    return new ChatLeftFragment_MembersInjector(
        supertypeInjector, mConversationPresenterProvider, mConversationAdapterProvider);
  }
}
