/*
 * Binds the live message contract's Model to LiveMsgModel, so requests for the interface are met
 * by that class.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveMsgContract;
import com.alnolio.pitaya.mvp.model.LiveMsgModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LiveMsgModule {

    @Binds
    abstract LiveMsgContract.Model bindLiveMsgModel(LiveMsgModel model);
}
