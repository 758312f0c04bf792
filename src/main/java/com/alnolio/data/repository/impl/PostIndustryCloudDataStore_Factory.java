/*
 * A single-constant enum that serves as the injection factory. create hands out INSTANCE, while
 * get builds a new PostIndustryCloudDataStore on every call.
 */
package com.alnolio.data.repository.impl;

import dagger.internal.Factory;

public enum  PostIndustryCloudDataStore_Factory implements Factory<PostIndustryCloudDataStore>{
    INSTANCE;

    @Override
    public PostIndustryCloudDataStore get() {
        return new PostIndustryCloudDataStore();
    }

    public static Factory<PostIndustryCloudDataStore> create(){
        return INSTANCE;
    }
}
