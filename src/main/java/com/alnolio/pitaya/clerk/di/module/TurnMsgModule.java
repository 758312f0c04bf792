/*
 * Dagger module that keeps the TurnMsgContract.View it is built with and, per ActivityScope,
 * supplies it and the TurnMsgModel under the contract interface.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.mvp.contract.TurnMsgContract;
import com.alnolio.pitaya.clerk.mvp.model.TurnMsgModel;

import dagger.Provides;

//构建TurnMsgModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
@dagger.Module
public class TurnMsgModule {
    private TurnMsgContract.View view;

    /**
     * 构建TurnMsgModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public TurnMsgModule(TurnMsgContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TurnMsgContract.View provideTurnMsgView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TurnMsgContract.Model provideTurnMsgModel(TurnMsgModel model) {
        return model;
    }
}
