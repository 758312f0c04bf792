package com.alnolio.pitaya.internal.di.module.base;

import android.app.Activity;

import com.alnolio.data.config.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the activity that the per-activity graph lives for.
 */
@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    Activity activity() {
        return activity;
    }
}
