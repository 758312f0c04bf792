/*
 * Supplies the Comfirm view and model to an ActivityScope component: the view arrives through the
 * constructor, and the model comes from the graph.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ComfirmContract;
import com.alnolio.pitaya.unicorn.mvp.model.ComfirmModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ComfirmModule {

    /**
     * Returned as is by provideComfirmView; a null stored here surfaces as a NullPointerException
     * when the view factory's get() runs.
     */
    private ComfirmContract.View view;

    public ComfirmModule(ComfirmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ComfirmContract.View provideComfirmView() {
        return view;
    }

    /**
     * Exposes the concrete ComfirmModel as the contract interface.
     */
    @ActivityScope
    @Provides
    ComfirmContract.Model provideComfirmModel(ComfirmModel model) {
        return model;
    }
}
