/*
 * Dagger factory for ClerkContactCloudDataStore: one enum constant is the shared factory, and each
 * get() builds a new store.
 */
package com.alnolio.data.repository.impl.clerk;

import dagger.internal.Factory;

public enum ClerkContactCloudDataStore_Factory implements Factory<ClerkContactCloudDataStore> {
    INSTANCE;

    @Override
    public ClerkContactCloudDataStore get() {
        return new ClerkContactCloudDataStore();
    }

    public static Factory<ClerkContactCloudDataStore> create() {
        return INSTANCE;
    }
}
