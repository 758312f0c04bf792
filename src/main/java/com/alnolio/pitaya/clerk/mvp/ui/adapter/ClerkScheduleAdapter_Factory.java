/*
 * Builds a new ClerkScheduleAdapter on each get() call, so the expired flag never carries across
 * instances; create() returns the single shared factory.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ClerkScheduleAdapter_Factory implements Factory<ClerkScheduleAdapter> {
    private static final ClerkScheduleAdapter_Factory INSTANCE = new ClerkScheduleAdapter_Factory();

    @Override
    public ClerkScheduleAdapter get() {
        return new ClerkScheduleAdapter();
    }

    public static Factory<ClerkScheduleAdapter> create() {
        return INSTANCE;
    }
}
