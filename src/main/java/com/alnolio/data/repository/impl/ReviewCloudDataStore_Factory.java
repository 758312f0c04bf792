/*
 * A single-constant enum that serves as the injection factory. create returns INSTANCE, and get
 * constructs a new ReviewCloudDataStore each time.
 */
package com.alnolio.data.repository.impl;

import dagger.internal.Factory;

public enum  ReviewCloudDataStore_Factory implements Factory<ReviewCloudDataStore>{
    INSTANCE;

    @Override
    public ReviewCloudDataStore get() {
        return new ReviewCloudDataStore();
    }

    public static Factory<ReviewCloudDataStore> create(){
        return INSTANCE;
    }
}
