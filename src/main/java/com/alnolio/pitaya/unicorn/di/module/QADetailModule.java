/*
 * Aliases QADetailContract.Model to QADetailModel with @Binds, so requests for the interface use
 * QADetailModel's own binding.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.QADetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.QADetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QADetailModule {

    @Binds
    abstract QADetailContract.Model bindQADetailModel(QADetailModel model);
}
