/*
 * Binds MicroCoursePlayModel as the MicroCoursePlayContract.Model that Dagger injects; the
 * abstract @Binds method has no body and no scope annotation.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MicroCoursePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.MicroCoursePlayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MicroCoursePlayModule {

    @Binds
    abstract MicroCoursePlayContract.Model bindMicroCoursePlayModel(MicroCoursePlayModel model);
}
