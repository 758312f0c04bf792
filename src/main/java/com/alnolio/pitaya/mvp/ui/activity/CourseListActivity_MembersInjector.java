/*
 * Fills the injected fields of CourseListActivity: the presenter goes through the base-activity
 * injector, then the course adapter and the white load-more view are set by this class's static
 * helpers, which assign the activity's package-visible fields directly.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.mvp.presenter.CourseListPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CourseListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListActivity_MembersInjector implements MembersInjector<CourseListActivity> {
    private final Provider<CourseListPresenter> mPresenterProvider;
    private final Provider<CourseListAdapter> mCourseAdapterProvider;
    /**
     * Providers are kept for the injector's lifetime and read again on every injectMembers call.
     */
    private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;

    public CourseListActivity_MembersInjector(Provider<CourseListPresenter> mPresenterProvider,
                                                  Provider<CourseListAdapter> mCourseAdapterProvider,
                                                  Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mCourseAdapterProvider = mCourseAdapterProvider;
        this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    }

    /**
     * Static route to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<CourseListActivity> create(
            Provider<CourseListPresenter> mPresenterProvider,
            Provider<CourseListAdapter> mCourseAdapterProvider,
            Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
        return new CourseListActivity_MembersInjector(mPresenterProvider, mCourseAdapterProvider, mCustomLoadMoreViewProvider);
    }

    /**
     * Fetches one value from each provider per call, presenter first, then the adapter, then the
     * load-more view, and assigns each one straight away.
     */
    @Override
    public void injectMembers(CourseListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMCourseAdapter(instance, mCourseAdapterProvider.get());
        injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    }

    /**
     * Plain assignment with no null check; a null adapter would make the activity's
     * setupRecyclerView throw when it calls methods on it.
     */
    public static void injectMCourseAdapter(CourseListActivity instance, CourseListAdapter mCourseAdapter) {
        instance.mCourseAdapter = mCourseAdapter;
    }

    public static void injectMCustomLoadMoreView(
            CourseListActivity instance, CustomLoadMoreViewWhite mCustomLoadMoreView) {
        instance.mCustomLoadMoreView = mCustomLoadMoreView;
    }
}
