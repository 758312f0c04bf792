/*
 * Binds GameMapContract.Model to GameMapModel, so any request for the interface receives the
 * GameMapModel Dagger supplies.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.GameMapContract;
import com.alnolio.pitaya.mvp.model.GameMapModel;

import dagger.Binds;

@dagger.Module
public abstract  class GameMapModule {
    @Binds
    abstract GameMapContract.Model bindGameMapModel(GameMapModel model);
}
