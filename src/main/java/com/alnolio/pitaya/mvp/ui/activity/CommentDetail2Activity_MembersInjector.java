/*
 * Fills the injected fields of CommentDetail2Activity: the presenter goes through the
 * base-activity injector, while the load-more view and the adapter are assigned by this class's
 * static helpers. Those helpers write package-visible fields directly, which is why this class
 * shares the activity's package.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.CommentDetail2Presenter;
import com.alnolio.pitaya.mvp.ui.adapter.DetailAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetail2Activity_MembersInjector implements MembersInjector<CommentDetail2Activity> {
    private final Provider<CommentDetail2Presenter> mPresenterProvider;
    private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;
    private final Provider<DetailAdapter> mAdapterProvider;

    public CommentDetail2Activity_MembersInjector(Provider<CommentDetail2Presenter> mPresenterProvider,
                                                      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
                                                      Provider<DetailAdapter> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<CommentDetail2Activity> create(
            Provider<CommentDetail2Presenter> mPresenterProvider,
            Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
            Provider<DetailAdapter> mAdapterProvider) {
        return new CommentDetail2Activity_MembersInjector(mPresenterProvider, mCustomLoadMoreViewProvider, mAdapterProvider);
    }

    /**
     * Each call asks every provider once, presenter first, then the load-more view, then the
     * adapter; calling it again replaces all three fields with whatever the providers return that
     * time.
     */
    @Override
    public void injectMembers(CommentDetail2Activity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Static setter that assigns one field with no provider and no null check, so passing null
     * clears the field.
     */
    public static void injectMCustomLoadMoreView(
            CommentDetail2Activity instance, CustomWhiteLoadMoreView mCustomLoadMoreView) {
        instance.mCustomLoadMoreView = mCustomLoadMoreView;
    }

    public static void injectMAdapter(CommentDetail2Activity instance, DetailAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
