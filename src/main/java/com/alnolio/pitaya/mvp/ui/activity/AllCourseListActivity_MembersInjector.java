/*
 * Fills the injected fields of AllCourseListActivity from three providers. The presenter is set
 * through BaseActivity_MembersInjector, and the adapter and load-more view are written by the
 * static helpers here. Instances come from create or the constructor, and injectMembers must run
 * before the activity uses any of these fields.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.mvp.presenter.CourseListPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CourseListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCourseListActivity_MembersInjector implements MembersInjector<AllCourseListActivity> {
        /**
         * Providers are only stored here and queried in injectMembers, so each injection receives
         * whatever instance the provider returns at that moment.
         */
        private final Provider<CourseListPresenter> mPresenterProvider;
        private final Provider<CourseListAdapter> mCourseAdapterProvider;
        private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;

        public AllCourseListActivity_MembersInjector(Provider<CourseListPresenter> mPresenterProvider, Provider<CourseListAdapter> mCourseAdapterProvider, Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
                this.mPresenterProvider = mPresenterProvider;
                this.mCourseAdapterProvider = mCourseAdapterProvider;
                this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
        }

        public static MembersInjector<AllCourseListActivity> create(Provider<CourseListPresenter> mPresenterProvider, Provider<CourseListAdapter> mCourseAdapterProvider, Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
                return new AllCourseListActivity_MembersInjector(mPresenterProvider, mCourseAdapterProvider, mCustomLoadMoreViewProvider);
        }

        @Override
        public void injectMembers(AllCourseListActivity instance) {
                // The presenter is set first, then the adapter and the load-more view; each
                // provider's get() is called once per injected activity.
                BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
                injectMCourseAdapter(instance, this.mCourseAdapterProvider.get());
                injectMCustomLoadMoreView(instance, this.mCustomLoadMoreViewProvider.get());
        }

        /**
         * Writes the package-private field directly, which works only because the field is not
         * private and this class shares its package.
         */
        public static void injectMCourseAdapter(AllCourseListActivity instance, CourseListAdapter mCourseAdapter) {
                instance.mCourseAdapter = mCourseAdapter;
        }

        public static void injectMCustomLoadMoreView(AllCourseListActivity instance, CustomLoadMoreViewWhite mCustomLoadMoreView) {
                instance.mCustomLoadMoreView = mCustomLoadMoreView;
        }
}
