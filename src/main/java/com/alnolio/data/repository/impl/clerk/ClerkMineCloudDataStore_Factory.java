/*
 * Dagger factory for ClerkMineCloudDataStore: one enum constant is the shared factory, and each
 * get() builds a new store.
 */
package com.alnolio.data.repository.impl.clerk;

import dagger.internal.Factory;

public enum ClerkMineCloudDataStore_Factory implements Factory<ClerkMineCloudDataStore> {
    INSTANCE;

    @Override
    public ClerkMineCloudDataStore get() {
        return new ClerkMineCloudDataStore();
    }

    public static Factory<ClerkMineCloudDataStore> create() {
        return INSTANCE;
    }
}
