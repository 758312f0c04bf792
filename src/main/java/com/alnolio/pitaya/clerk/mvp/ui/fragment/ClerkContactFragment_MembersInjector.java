/*
 * Fills a contact fragment's injected members: injectMembers passes a presenter from its provider
 * to the base fragment injector, then stores a SectionAdapter from the second provider into the
 * fragment's package-visible mSectionAdapter field. The fragment's initSideBar and
 * onContactListSucc read that adapter, so injection has to happen before initData.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkContactPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.SectionAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkContactFragment_MembersInjector implements MembersInjector<ClerkContactFragment> {

    private final Provider<ClerkContactPresenter> mPresenterProvider;
    private final Provider<SectionAdapter> mSectionAdapterProvider;

    public ClerkContactFragment_MembersInjector(Provider<ClerkContactPresenter> mPresenterProvider,
                                                Provider<SectionAdapter> mSectionAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mSectionAdapterProvider = mSectionAdapterProvider;
    }

    public static MembersInjector<ClerkContactFragment> create(Provider<ClerkContactPresenter> mPresenterProvider,
                                                               Provider<SectionAdapter> mSectionAdapterProvider) {
        return new ClerkContactFragment_MembersInjector(mPresenterProvider, mSectionAdapterProvider);
    }

    @Override
    public void injectMembers(ClerkContactFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMSectionAdapter(instance,  mSectionAdapterProvider.get());
    }

    /**
     * Static, so the field can be set without creating an injector instance; it only works because
     * the field is not private.
     */
    public static void injectMSectionAdapter(ClerkContactFragment instance,
                                                     SectionAdapter sectionAdapter) {
        instance.mSectionAdapter = sectionAdapter;
    }

}
