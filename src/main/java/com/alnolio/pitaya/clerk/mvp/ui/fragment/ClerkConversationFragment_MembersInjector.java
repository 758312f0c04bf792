/*
 * Fills a ClerkConversationFragment's injected fields. The presenter is handed to the base
 * fragment's injector. The conversation adapter is written straight into the fragment's own field.
 * Each provider is asked for a value on every injectMembers call, so whether the fragment shares a
 * presenter or adapter with others is decided by the providers, not here.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkConversationPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.ConversationAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkConversationFragment_MembersInjector
        implements MembersInjector<ClerkConversationFragment> {
    private final Provider<ClerkConversationPresenter> mPresenterProvider;
    private final Provider<ConversationAdapter> mConversationAdapterProvider;

    public ClerkConversationFragment_MembersInjector(
            Provider<ClerkConversationPresenter> mPresenterProvider,
            Provider<ConversationAdapter> mConversationAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mConversationAdapterProvider = mConversationAdapterProvider;
    }

    public static MembersInjector<ClerkConversationFragment> create(
            Provider<ClerkConversationPresenter> mPresenterProvider,
            Provider<ConversationAdapter> mConversationAdapterProvider) {
        return new ClerkConversationFragment_MembersInjector(
                mPresenterProvider, mConversationAdapterProvider);
    }

    @Override
    public void injectMembers(ClerkConversationFragment instance) {
        // The presenter is set first and the adapter second, each taken from its own provider in
        // this same call.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMConversationAdapter(instance, mConversationAdapterProvider.get());
    }

    /**
     * Sets the field from an adapter the caller already holds, without asking any provider.
     */
    public static void injectMConversationAdapter(
            ClerkConversationFragment instance, ConversationAdapter mConversationAdapter) {
        instance.mConversationAdapter = mConversationAdapter;
    }
}
