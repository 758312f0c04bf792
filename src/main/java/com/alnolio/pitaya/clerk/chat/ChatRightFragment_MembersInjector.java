/*
 * Fills the injected fields of ChatRightFragment for Dagger. The BaseLazyFragment injector runs
 * first on the same instance, then one ContactHelper and one SectionAdapter are taken from their
 * providers and stored in the fragment's fields. create is a static factory around the
 * constructor.
 */
package com.alnolio.pitaya.clerk.chat;

import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.chat.adapter.SectionAdapter;
import com.alnolio.pitaya.clerk.chat.presenter.ContactHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRightFragment_MembersInjector implements MembersInjector<ChatRightFragment> {
  private final MembersInjector<BaseLazyFragment> supertypeInjector;
  private final Provider<ContactHelper> mHelperProvider;
  private final Provider<SectionAdapter> mSectionAdapterProvider;

  public ChatRightFragment_MembersInjector(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<ContactHelper> mHelperProvider,
      Provider<SectionAdapter> mSectionAdapterProvider) {
    // These null checks on the arguments run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
    assert mSectionAdapterProvider != null;
    this.mSectionAdapterProvider = mSectionAdapterProvider;
  }

  @Override
  public void injectMembers(ChatRightFragment instance) {
    // A null fragment is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the providers again; whether that yields a new or a shared object is up
    // to them.
    instance.mHelper = mHelperProvider.get();
    instance.mSectionAdapter = mSectionAdapterProvider.get();
  }

  public static MembersInjector<ChatRightFragment> create(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<ContactHelper> mHelperProvider,
      Provider<SectionAdapter> mSectionAdapterProvider) {
    return new ChatRightFragment_MembersInjector(
        supertypeInjector, mHelperProvider, mSectionAdapterProvider);
  }
}
