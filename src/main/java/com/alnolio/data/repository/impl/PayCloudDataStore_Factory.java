/*
 * Dagger factory in one enum constant; each get call returns a new PayCloudDataStore.
 */
package com.alnolio.data.repository.impl;

import dagger.internal.Factory;

public enum PayCloudDataStore_Factory implements Factory<PayCloudDataStore> {
    INSTANCE;

    @Override
    public PayCloudDataStore get() {
        return new PayCloudDataStore();
    }

    public static Factory<PayCloudDataStore> create() {
        return INSTANCE;
    }
}
