/*
 * Abstract @Binds module: a request for QAContract.Model is satisfied by the binding for QAModel.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.QAContract;
import com.alnolio.pitaya.unicorn.mvp.model.QAModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QAModule {

    @Binds
    abstract QAContract.Model bindQAModel(QAModel model);
}
