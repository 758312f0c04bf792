/*
 * Fills the injectable fields of a CourseListActivity from Dagger providers. The constructor
 * stores one injector for the BaseActivity part and five providers. injectMembers runs that base
 * injector on the same instance first, then assigns each subclass field from its own get() call.
 * The AllKindAdapter provider feeds two fields, so mAllKindAdapter and mAllKindAdapter2 come from
 * two separate get() calls; whether they hold the same object depends on how that provider is
 * scoped. create is a static factory that passes its arguments straight to the constructor.
 */
package com.alnolio.pitaya.view.activity.course;

import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.course.adapter.AllKindAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.CourseListAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.TeacherKindAdapter;
import com.alnolio.pitaya.view.activity.course.presenter.CourseListHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListActivity_MembersInjector implements MembersInjector<CourseListActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;
    private final Provider<CourseListHelper> mCourseListHelperProvider;
    /**
     * One provider serves both mAllKindAdapter and mAllKindAdapter2, and get() is called once for
     * each of them.
     */
    private final Provider<AllKindAdapter> mAllKindAdapterAndMAllKindAdapter2Provider;
    /**
     * Supplies a TeacherKindAdapter for the field mAllKindAdapter3.
     */
    private final Provider<TeacherKindAdapter> mAllKindAdapter3Provider;
    private final Provider<CourseListAdapter> mCourseListAdapterProvider;

    public CourseListActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
            Provider<CourseListHelper> mCourseListHelperProvider,
            Provider<AllKindAdapter> mAllKindAdapterAndMAllKindAdapter2Provider,
            Provider<TeacherKindAdapter> mAllKindAdapter3Provider,
            Provider<CourseListAdapter> mCourseListAdapterProvider) {
        // Java assert statements run only when assertions are enabled. With them off, a null
        // argument is stored without complaint and fails only when injectMembers calls get() on
        // it.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mCustomLoadMoreViewProvider != null;
        this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
        assert mCourseListHelperProvider != null;
        this.mCourseListHelperProvider = mCourseListHelperProvider;
        assert mAllKindAdapterAndMAllKindAdapter2Provider != null;
        this.mAllKindAdapterAndMAllKindAdapter2Provider = mAllKindAdapterAndMAllKindAdapter2Provider;
        assert mAllKindAdapter3Provider != null;
        this.mAllKindAdapter3Provider = mAllKindAdapter3Provider;
        assert mCourseListAdapterProvider != null;
        this.mCourseListAdapterProvider = mCourseListAdapterProvider;
    }

    @Override
    public void injectMembers(CourseListActivity instance) {
        // Rejects null before any injection, so a failed call never leaves an instance partly
        // filled.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The BaseActivity injector runs first, so inherited fields are set before the subclass
        // fields below.
        supertypeInjector.injectMembers(instance);
        instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
        instance.mCourseListHelper = mCourseListHelperProvider.get();
        // Two get() calls on the same provider. An unscoped provider gives two distinct adapters;
        // a scoped one gives a single shared instance.
        instance.mAllKindAdapter = mAllKindAdapterAndMAllKindAdapter2Provider.get();
        instance.mAllKindAdapter2 = mAllKindAdapterAndMAllKindAdapter2Provider.get();
        instance.mAllKindAdapter3 = mAllKindAdapter3Provider.get();
        instance.mCourseListAdapter = mCourseListAdapterProvider.get();
    }

    public static MembersInjector<CourseListActivity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
            Provider<CourseListHelper> mCourseListHelperProvider,
            Provider<AllKindAdapter> mAllKindAdapterAndMAllKindAdapter2Provider,
            Provider<TeacherKindAdapter> mAllKindAdapter3Provider,
            Provider<CourseListAdapter> mCourseListAdapterProvider) {
        return new CourseListActivity_MembersInjector(
                supertypeInjector, mCustomLoadMoreViewProvider, mCourseListHelperProvider,
                mAllKindAdapterAndMAllKindAdapter2Provider, mAllKindAdapter3Provider, mCourseListAdapterProvider);
    }
}
