/*
 * Fills the injected fields of a ConversationFragment. injectMembers first applies the
 * BaseLazyFragment injector for inherited fields, then sets mConversationPresenter and
 * mConversationAdapter from their providers. It assigns the fields directly, so they must stay
 * visible to this package and not be private. create builds the injector from its three
 * dependencies.
 */
package com.alnolio.pitaya.clerk.mine.fragment;

import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.chat.adapter.ConversationAdapter;
import com.alnolio.pitaya.clerk.chat.presenter.ConversationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationFragment_MembersInjector
    implements MembersInjector<ConversationFragment> {
  private final MembersInjector<BaseLazyFragment> supertypeInjector;

  private final Provider<ConversationPresenter> mConversationPresenterProvider;

  private final Provider<ConversationAdapter> mConversationAdapterProvider;

  public ConversationFragment_MembersInjector(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<ConversationPresenter> mConversationPresenterProvider,
      Provider<ConversationAdapter> mConversationAdapterProvider) {
    // Only enforced when assertions are enabled. Otherwise a null provider fails later, inside
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mConversationPresenterProvider != null;
    this.mConversationPresenterProvider = mConversationPresenterProvider;
    assert mConversationAdapterProvider != null;
    this.mConversationAdapterProvider = mConversationAdapterProvider;
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    // A null instance fails at once, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each provider is asked once per injection. Whether the presenter and adapter are shared or
    // new each time depends on how the providers are scoped.
    instance.mConversationPresenter = mConversationPresenterProvider.get();
    instance.mConversationAdapter = mConversationAdapterProvider.get();
  }

  public static MembersInjector<ConversationFragment> create(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<ConversationPresenter> mConversationPresenterProvider,
      Provider<ConversationAdapter> mConversationAdapterProvider) {
    return new ConversationFragment_MembersInjector(
        supertypeInjector, mConversationPresenterProvider, mConversationAdapterProvider);
  }
}
