/*
 * Dagger factory held in one enum constant; each get call builds a new MessageCenterCloudDataStore
 * instead of caching one.
 */
package com.alnolio.data.repository.impl;

import dagger.internal.Factory;

public enum MessageCenterCloudDataStore_Factory implements Factory<MessageCenterCloudDataStore> {
    INSTANCE;
    @Override
    public MessageCenterCloudDataStore get() {
        return new MessageCenterCloudDataStore();
    }

    public static Factory<MessageCenterCloudDataStore> create() {
        return INSTANCE;
    }
}
