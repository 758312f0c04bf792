/*
 * Fills a ClerkCoursePayFragment's presenter and list adapter. The presenter goes through the base
 * fragment's injector, and the adapter is written into the fragment's adapter field. Each
 * injectMembers call takes one value from each provider, presenter first.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkCoursePayPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.CoursePayAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkCoursePayFragment_MembersInjector
        implements MembersInjector<ClerkCoursePayFragment> {
    private final Provider<ClerkCoursePayPresenter> mPresenterProvider;

    private final Provider<CoursePayAdapter> adapterProvider;

    public ClerkCoursePayFragment_MembersInjector(
            Provider<ClerkCoursePayPresenter> mPresenterProvider,
            Provider<CoursePayAdapter> adapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<ClerkCoursePayFragment> create(
            Provider<ClerkCoursePayPresenter> mPresenterProvider,
            Provider<CoursePayAdapter> adapterProvider) {
        return new ClerkCoursePayFragment_MembersInjector(mPresenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(ClerkCoursePayFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        // The adapter must be present before the fragment's initRecyclerview attaches it and
        // registers the row-click handler that reads its data.
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Writes the field from an adapter the caller already holds, without asking any provider.
     */
    public static void injectAdapter(ClerkCoursePayFragment instance, CoursePayAdapter adapter) {
        instance.adapter = adapter;
    }
}
