/*
 * Fills RecommendedTeacherActivity's three @Inject fields from Dagger providers. It first runs the
 * BaseActivity injector on the same instance. The constructor only stores the injector and
 * providers, and create is a static factory that forwards to it. Each injectMembers call invokes
 * get() once per field, so injecting again gives fresh objects unless a provider is scoped.
 */
package com.alnolio.pitaya.view.activity.course;

import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.course.adapter.TeacherListAdapter;
import com.alnolio.pitaya.view.activity.course.presenter.RecommendTeacherHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedTeacherActivity_MembersInjector implements MembersInjector<RecommendedTeacherActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;
    private final Provider<RecommendTeacherHelper> mHelperProvider;
    private final Provider<TeacherListAdapter> mAdapterProvider;

    public RecommendedTeacherActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
            Provider<RecommendTeacherHelper> mHelperProvider,
            Provider<TeacherListAdapter> mAdapterProvider) {
        // Java assert statements run only when assertions are enabled. Otherwise a null provider
        // is stored and fails at its first get() call.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mCustomLoadMoreViewProvider != null;
        this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
        assert mHelperProvider != null;
        this.mHelperProvider = mHelperProvider;
        assert mAdapterProvider != null;
        this.mAdapterProvider = mAdapterProvider;
    }

    @Override
    public void injectMembers(RecommendedTeacherActivity instance) {
        // Rejects null before anything is assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base injector runs first, so inherited fields are set before mCustomLoadMoreView,
        // mHelper and mAdapter.
        supertypeInjector.injectMembers(instance);
        instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
        instance.mHelper = mHelperProvider.get();
        instance.mAdapter = mAdapterProvider.get();
    }

    public static MembersInjector<RecommendedTeacherActivity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
            Provider<RecommendTeacherHelper> mHelperProvider,
            Provider<TeacherListAdapter> mAdapterProvider) {
        return new RecommendedTeacherActivity_MembersInjector(
                supertypeInjector, mCustomLoadMoreViewProvider, mHelperProvider, mAdapterProvider);
    }
}
