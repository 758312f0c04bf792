/*
 * Enum singleton factory for Dagger; get returns a fresh ExchangeCodeCloudDataStore each time,
 * while create hands out the one INSTANCE.
 */
package com.alnolio.data.repository.impl;

import dagger.internal.Factory;

public enum ExchangeCodeCloudDataStore_Factory implements Factory<ExchangeCodeCloudDataStore> {
    INSTANCE;

    @Override
    public ExchangeCodeCloudDataStore get() {
        return new ExchangeCodeCloudDataStore();
    }

    public static Factory<ExchangeCodeCloudDataStore> create() {
        return INSTANCE;
    }
}
