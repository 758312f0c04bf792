/*
 * Supplies CourseRightAdapter instances as a Dagger Factory; the adapter takes no constructor
 * arguments, so get makes a new one and runs the members injector on it. create wraps the injector
 * in a new factory.
 */
package com.alnolio.pitaya.clerk.course.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CourseRightAdapter_Factory implements Factory<CourseRightAdapter> {
    private final MembersInjector<CourseRightAdapter> membersInjector;

    public CourseRightAdapter_Factory(MembersInjector<CourseRightAdapter> membersInjector) {
        // Checked only when assertions are enabled; otherwise a null fails at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public CourseRightAdapter get() {
        CourseRightAdapter instance = new CourseRightAdapter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CourseRightAdapter> create(MembersInjector<CourseRightAdapter> membersInjector) {
        return new CourseRightAdapter_Factory(membersInjector);
    }
}
