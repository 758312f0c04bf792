/*
 * Binds the funnel course contract's Model to FunnelCourseModel, so Dagger builds that class
 * whenever the interface is requested.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.FunnelCourseContract;
import com.alnolio.pitaya.mvp.model.FunnelCourseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FunnelCourseModule {

    @Binds
    abstract FunnelCourseContract.Model bindFunnelCourseModel(FunnelCourseModel model);
}
