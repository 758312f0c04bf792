/*
 * Fills a TodayLiveHelper's injected fields for Dagger. The BasePresenter part is injected first
 * through supertypeInjector, and then mCourseDataStore is taken from its provider. The non-null
 * checks on both collaborators run only when Java assertions are enabled.
 */
package com.alnolio.pitaya.view.activity.course.presenter;

import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.course.modelview.TodayLiveView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayLiveHelper_MembersInjector implements MembersInjector<TodayLiveHelper> {
    private final MembersInjector<BasePresenter<TodayLiveView>> supertypeInjector;
    private final Provider<CourseDataStore> mCourseDataStoreProvider;

    public TodayLiveHelper_MembersInjector(
            MembersInjector<BasePresenter<TodayLiveView>> supertypeInjector,
            Provider<CourseDataStore> mCourseDataStoreProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mCourseDataStoreProvider != null;
        this.mCourseDataStoreProvider = mCourseDataStoreProvider;
    }

    @Override
    public void injectMembers(TodayLiveHelper instance) {
        // A null instance fails at once with a NullPointerException, before either injector or
        // provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // The provider is asked once per injected instance; whether each helper gets a shared
        // store depends on that provider's binding.
        instance.mCourseDataStore = mCourseDataStoreProvider.get();
    }

    public static MembersInjector<TodayLiveHelper> create(
            MembersInjector<BasePresenter<TodayLiveView>> supertypeInjector,
            Provider<CourseDataStore> mCourseDataStoreProvider) {
        return new TodayLiveHelper_MembersInjector(supertypeInjector, mCourseDataStoreProvider);
    }
}
