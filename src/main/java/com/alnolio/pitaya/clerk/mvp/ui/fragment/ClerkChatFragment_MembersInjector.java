/*
 * Fills the two injected members of a chat fragment: injectMembers passes a presenter from its
 * provider to the base fragment injector, then takes an RxPermissions instance and stores it
 * straight into the fragment's package-visible field.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkChatFragment_MembersInjector implements MembersInjector<ClerkChatFragment> {

    private final Provider<ClerkChatPresenter> mPresenterProvider;
    private final Provider<RxPermissions> mRxPermissionsProvider;

    public ClerkChatFragment_MembersInjector(Provider<ClerkChatPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mRxPermissionsProvider = mRxPermissionsProvider;
    }

    public static MembersInjector<ClerkChatFragment> create(Provider<ClerkChatPresenter> mPresenterProvider,
                                                                   Provider<RxPermissions> mRxPermissionsProvider) {
        return new ClerkChatFragment_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
    }

    @Override
    public void injectMembers(ClerkChatFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMRxPermissions(instance,  mRxPermissionsProvider.get());
    }

    /**
     * A direct field write, which works only because mRxPermissions in the fragment is not
     * private.
     */
    public static void injectMRxPermissions(ClerkChatFragment instance,
                                            RxPermissions rxPermissions) {
        instance.mRxPermissions = rxPermissions;
    }

}
