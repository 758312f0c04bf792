/*
 * Creates RechrageRecordHepler with its no-argument constructor, then runs the members injector so
 * that mPayDataStore and the base-class fields are set before the helper is returned.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RechrageRecordHepler_Factory implements Factory<RechrageRecordHepler> {
    private final MembersInjector<RechrageRecordHepler> membersInjector;

    public RechrageRecordHepler_Factory(MembersInjector<RechrageRecordHepler> membersInjector) {
        // Null is rejected only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public RechrageRecordHepler get() {
        // Every call to get() returns a new helper whose paging offset has not been set by this
        // class yet.
        RechrageRecordHepler instance = new RechrageRecordHepler();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<RechrageRecordHepler> create(
            MembersInjector<RechrageRecordHepler> membersInjector) {
        return new RechrageRecordHepler_Factory(membersInjector);
    }
}
