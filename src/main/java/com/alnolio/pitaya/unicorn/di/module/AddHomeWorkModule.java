/*
 * Binds AddHomeWorkModel as the implementation of AddHomeWorkContract.Model, so any injection
 * point asking for the contract type receives that model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.AddHomeWorkContract;
import com.alnolio.pitaya.unicorn.mvp.model.AddHomeWorkModel;

import dagger.Binds;

@dagger.Module
public abstract class AddHomeWorkModule {

    @Binds
    abstract AddHomeWorkContract.Model bindAddHomeWorkModel(AddHomeWorkModel model);
}
