/*
 * Maps QAAnswerDetailContract.Model to QAAnswerDetailModel via @Binds; the module is abstract and
 * needs no instance or stored view.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.QAAnswerDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.QAAnswerDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QAAnswerDetailModule {

    @Binds
    abstract QAAnswerDetailContract.Model bindQAAnswerDetailModel(QAAnswerDetailModel model);
}
