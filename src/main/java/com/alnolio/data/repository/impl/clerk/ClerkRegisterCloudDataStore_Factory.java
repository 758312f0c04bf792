/*
 * Dagger factory for ClerkRegisterCloudDataStore: one enum constant is the shared factory, and
 * each get() builds a new store.
 */
package com.alnolio.data.repository.impl.clerk;

import dagger.internal.Factory;

public enum ClerkRegisterCloudDataStore_Factory implements Factory<ClerkRegisterCloudDataStore> {
    INSTANCE;

    @Override
    public ClerkRegisterCloudDataStore get() {
        return new ClerkRegisterCloudDataStore();
    }

    public static Factory<ClerkRegisterCloudDataStore> create() {
        return INSTANCE;
    }
}
