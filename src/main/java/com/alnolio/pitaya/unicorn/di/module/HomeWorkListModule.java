/*
 * Binds HomeWorkListModel as the implementation of HomeWorkListContract.Model, so the graph
 * injects it wherever the contract Model type is requested.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.HomeWorkListContract;
import com.alnolio.pitaya.unicorn.mvp.model.HomeWorkListModel;

import dagger.Binds;

/**
 * Description 作业题列表 Module
 *
 */
@dagger.Module
public abstract class HomeWorkListModule {

    @Binds
    abstract HomeWorkListContract.Model bindHomeWorkListModel(HomeWorkListModel model);
}
