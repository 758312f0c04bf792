/*
 * Dagger module that answers requests for CourseDataStore with the injected CourseCloudDataStore.
 */
package com.alnolio.pitaya.internal.di.module.live;

import com.alnolio.data.config.PerActivity;
import com.alnolio.data.repository.impl.CourseCloudDataStore;
import com.alnolio.data.repository.service.live.CourseDataStore;

import dagger.Module;
import dagger.Provides;

/**
 * 介绍: 课程模块
 */
@PerActivity
@Module
public class CourseModule {

    /**
     * The cloud store is returned as passed in, so callers receive the implementation typed as the
     * interface.
     */
    @Provides
    CourseDataStore provideLessonDataStore(CourseCloudDataStore cloudStore) {
        return cloudStore;
    }
 }
