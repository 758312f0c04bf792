/*
 * Builds TodayLiveHelper instances for Dagger. get creates one with the no-argument constructor
 * and passes it to the members injector, so mCourseDataStore and base-class fields are set before
 * it is returned.
 */
package com.alnolio.pitaya.view.activity.course.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TodayLiveHelper_Factory implements Factory<TodayLiveHelper> {
    private final MembersInjector<TodayLiveHelper> membersInjector;

    public TodayLiveHelper_Factory(MembersInjector<TodayLiveHelper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public TodayLiveHelper get() {
        TodayLiveHelper instance = new TodayLiveHelper();
        // Injection has to follow construction because the fields are filled into an existing
        // object.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<TodayLiveHelper> create(MembersInjector<TodayLiveHelper> membersInjector) {
        return new TodayLiveHelper_Factory(membersInjector);
    }
}
