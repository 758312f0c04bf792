/*
 * A single-constant enum that serves as the injection factory. get returns a fresh
 * SettingCloudDataStore on each call, and create returns INSTANCE.
 */
package com.alnolio.data.repository.impl;

import dagger.internal.Factory;

public enum SettingCloudDataStore_Factory implements Factory<SettingCloudDataStore> {
    INSTANCE;

    @Override
    public SettingCloudDataStore get() {
        return new SettingCloudDataStore();
    }

    public static Factory<SettingCloudDataStore> create() { return INSTANCE; }
}
