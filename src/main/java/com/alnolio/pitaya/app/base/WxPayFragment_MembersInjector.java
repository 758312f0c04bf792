/*
 * Puts a presenter into a WxPayFragment. create wraps a presenter provider, and each injectMembers
 * call asks that provider for a value and passes it to the base fragment injector's presenter
 * setter.
 */
package com.alnolio.pitaya.app.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxPayFragment_MembersInjector<P extends IPresenter> implements MembersInjector<WxPayFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public WxPayFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter>  MembersInjector<WxPayFragment<P>> create(Provider<P> mPresenterProvider) {
        return new WxPayFragment_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(WxPayFragment<P> instance) {
        // Only the presenter field is set; this class adds nothing else to the fragment.
        BaseFragment_MembersInjector.<P>injectMPresenter(instance, mPresenterProvider.get());
    }
}
