/*
 * Dagger factory in a single enum constant; each get call returns a fresh NewsCloudDataStore.
 */
package com.alnolio.data.repository.impl;

import dagger.internal.Factory;

public enum NewsCloudDataStore_Factory implements Factory<NewsCloudDataStore> {


    INSTANCE;

    @Override
    public NewsCloudDataStore get() {
        return new NewsCloudDataStore();
    }

    public static Factory<NewsCloudDataStore> create() {
        return INSTANCE;
    }
}
