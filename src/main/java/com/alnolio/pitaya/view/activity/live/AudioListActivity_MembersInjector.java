/*
 * Fills an AudioListActivity's injected fields. The BaseActivity part is filled first through
 * supertypeInjector, then mCourseAudioAdapter and mAudioHelper come from their providers, in that
 * order. The constructor and create take the same three collaborators. Their null checks run only
 * when Java assertions are enabled, so without assertions a null provider fails later, at
 * injection.
 */
package com.alnolio.pitaya.view.activity.live;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.adapter.CourseAudioAdapter;
import com.alnolio.pitaya.view.activity.live.presenter.AudioHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioListActivity_MembersInjector implements MembersInjector<AudioListActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<CourseAudioAdapter> mCourseAudioAdapterProvider;
    private final Provider<AudioHelper> mAudioHelperProvider;

    public AudioListActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<CourseAudioAdapter> mCourseAudioAdapterProvider,
            Provider<AudioHelper> mAudioHelperProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mCourseAudioAdapterProvider != null;
        this.mCourseAudioAdapterProvider = mCourseAudioAdapterProvider;
        assert mAudioHelperProvider != null;
        this.mAudioHelperProvider = mAudioHelperProvider;
    }

    @Override
    public void injectMembers(AudioListActivity instance) {
        // A null instance is rejected before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class fields are set first, so everything injected into BaseActivity is in place
        // before the activity's own fields.
        supertypeInjector.injectMembers(instance);
        // The providers are asked again for each injected activity; whether a new adapter or
        // helper comes back depends on their scope.
        instance.mCourseAudioAdapter = mCourseAudioAdapterProvider.get();
        instance.mAudioHelper = mAudioHelperProvider.get();
    }

    public static MembersInjector<AudioListActivity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<CourseAudioAdapter> mCourseAudioAdapterProvider,
            Provider<AudioHelper> mAudioHelperProvider) {
        return new AudioListActivity_MembersInjector(
                supertypeInjector, mCourseAudioAdapterProvider, mAudioHelperProvider);
    }
}
