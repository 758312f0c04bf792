/*
 * Dagger factory in one enum constant; every get call creates a new NoteCloudDataStore.
 */
package com.alnolio.data.repository.impl;

import dagger.internal.Factory;

public enum NoteCloudDataStore_Factory implements Factory<NoteCloudDataStore> {
    INSTANCE;
    @Override
    public NoteCloudDataStore get() {
        return new NoteCloudDataStore();
    }

    public static Factory<NoteCloudDataStore> create() {
        return INSTANCE;
    }
}
