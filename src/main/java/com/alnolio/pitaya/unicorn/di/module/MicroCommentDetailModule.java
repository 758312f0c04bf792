/*
 * Binds MicroCommentDetailModel as the MicroCommentDetailContract.Model that Dagger injects; the
 * abstract @Binds method has no body and carries no scope annotation.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MicroCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.MicroCommentDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MicroCommentDetailModule {

    @Binds
    abstract MicroCommentDetailContract.Model bindMicroCommentDetailModel(MicroCommentDetailModel model);
}
