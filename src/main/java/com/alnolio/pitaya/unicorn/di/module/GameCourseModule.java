/*
 * Binds GameCourseModel as the implementation of GameCourseContract.Model, so requests for the
 * contract type get that model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.GameCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.GameCourseModel;

import dagger.Binds;

@dagger.Module
public abstract class GameCourseModule {

    @Binds
    abstract GameCourseContract.Model bindGameCourseModel(GameCourseModel model);
}
