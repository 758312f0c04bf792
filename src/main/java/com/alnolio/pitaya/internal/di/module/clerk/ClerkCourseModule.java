/*
 * Per-activity Dagger module that answers ClerkCourseDataStore requests with the
 * ClerkCourseCloudDataStore instance the container builds.
 */
package com.alnolio.pitaya.internal.di.module.clerk;

import com.alnolio.data.config.PerActivity;
import com.alnolio.data.repository.impl.clerk.ClerkCourseCloudDataStore;
import com.alnolio.data.repository.service.clerk.ClerkCourseDataStore;

import dagger.Provides;

@PerActivity
@dagger.Module
public class ClerkCourseModule {

        @Provides
        ClerkCourseDataStore provideSchedule(ClerkCourseCloudDataStore clerkCourseCloudDataStore){
            return clerkCourseCloudDataStore;
        }
}
