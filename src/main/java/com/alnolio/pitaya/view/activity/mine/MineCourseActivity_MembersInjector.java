/*
 * Fills the injectable fields of MineCourseActivity from Dagger providers given to create or the
 * constructor. injectMembers first runs the BaseActivity injector so inherited fields are set,
 * then sets each of the activity's own fields by calling get() on its provider. The injector keeps
 * only the providers and not the activity, so one injector can fill many activity instances.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.course.adapter.AllKindAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.TeacherKindAdapter;
import com.alnolio.pitaya.view.activity.mine.presenter.MineHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCourseActivity_MembersInjector implements MembersInjector<MineCourseActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;
    private final Provider<MineHelper> mMineHelperProvider;
    private final Provider<AllKindAdapter> mAllKindAdapterProvider;
    /**
     * Although named like the AllKindAdapter fields, this provider is typed for TeacherKindAdapter
     * and feeds mAllKindAdapter3.
     */
    private final Provider<TeacherKindAdapter> mAllKindAdapter3Provider;

    public MineCourseActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
                                              Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider,
                                              Provider<MineHelper> mMineHelperProvider,
                                              Provider<AllKindAdapter> mAllKindAdapterProvider,
                                              Provider<TeacherKindAdapter> mAllKindAdapter3Provider) {

        // These assert checks run only when Java assertions are enabled; without them a null
        // provider is stored here and fails only when injectMembers calls it.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mCustomLoadMoreViewProvider != null;
        this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
        assert mMineHelperProvider != null;
        this.mMineHelperProvider = mMineHelperProvider;
        assert mAllKindAdapterProvider != null;
        this.mAllKindAdapterProvider = mAllKindAdapterProvider;
        assert mAllKindAdapter3Provider != null;
        this.mAllKindAdapter3Provider = mAllKindAdapter3Provider;
    }

    @Override
    public void injectMembers(MineCourseActivity instance) {
        // A null target is rejected before any provider is asked for a value, so nothing is
        // half-injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited BaseActivity fields are filled before this class's own fields.
        supertypeInjector.injectMembers(instance);
        instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
        instance.mMineHelper = mMineHelperProvider.get();
        instance.mAllKindAdapter = mAllKindAdapterProvider.get();
        // mAllKindAdapter and mAllKindAdapter2 both come from the same provider through two
        // separate get() calls; whether they end up as one object or two depends on how that
        // provider is bound.
        instance.mAllKindAdapter2 = mAllKindAdapterProvider.get();
        instance.mAllKindAdapter3 = mAllKindAdapter3Provider.get();
    }

    public static MembersInjector<MineCourseActivity> create(MembersInjector<BaseActivity> supertypeInjector,
                                                             Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider,
                                                             Provider<MineHelper> mMineHelperProvider,
                                                             Provider<AllKindAdapter> mAllKindAdapterProvider,
                                                             Provider<TeacherKindAdapter> mAllKindAdapter3Provider) {
        // Static factory that only forwards to the constructor, so the same null checks apply.
        return new MineCourseActivity_MembersInjector(supertypeInjector, mCustomLoadMoreViewProvider,
                mMineHelperProvider, mAllKindAdapterProvider, mAllKindAdapter3Provider);
    }
}
