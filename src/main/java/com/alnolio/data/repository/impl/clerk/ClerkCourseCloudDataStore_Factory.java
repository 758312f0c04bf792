/*
 * Dagger factory for ClerkCourseCloudDataStore: one enum constant is the shared factory, and each
 * get() builds a new store.
 */
package com.alnolio.data.repository.impl.clerk;

import dagger.internal.Factory;

public enum ClerkCourseCloudDataStore_Factory implements Factory<ClerkCourseCloudDataStore> {
    INSTANCE;

    @Override
    public ClerkCourseCloudDataStore get() {
        return new ClerkCourseCloudDataStore();
    }

    public static Factory<ClerkCourseCloudDataStore> create() {
        return INSTANCE;
    }
}
