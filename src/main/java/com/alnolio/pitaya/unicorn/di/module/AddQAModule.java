/*
 * Maps the concrete AddQAModel to the AddQAContract.Model interface without writing a provider
 * body.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.AddQAContract;
import com.alnolio.pitaya.unicorn.mvp.model.AddQAModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddQAModule {

    /**
     * This binding carries no scope annotation of its own.
     */
    @Binds
    abstract AddQAContract.Model bindAddQAModel(AddQAModel model);
}
