/*
 * A single-constant enum that serves as the injection factory. create returns INSTANCE, and every
 * get call builds a fresh PlaybackCloudDataStore rather than reusing one.
 */
package com.alnolio.data.repository.impl;

import dagger.internal.Factory;

public enum PlaybackCloudDataStore_Factory implements Factory<PlaybackCloudDataStore> {
    INSTANCE;

    @Override
    public PlaybackCloudDataStore get() {
        return new PlaybackCloudDataStore();
    }

    public static Factory<PlaybackCloudDataStore> create() {
        return INSTANCE;
    }
}
