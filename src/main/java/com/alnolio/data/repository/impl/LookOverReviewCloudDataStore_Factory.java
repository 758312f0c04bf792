/*
 * Dagger factory held in one enum constant; each get call builds a new
 * LookOverReviewCloudDataStore rather than reusing one.
 */
package com.alnolio.data.repository.impl;

import dagger.internal.Factory;

public enum LookOverReviewCloudDataStore_Factory implements Factory<LookOverReviewCloudDataStore> {
    INSTANCE;
    @Override
    public LookOverReviewCloudDataStore get() {
        return new LookOverReviewCloudDataStore();
    }

    public static Factory<LookOverReviewCloudDataStore> create() {
        return INSTANCE;
    }
}
