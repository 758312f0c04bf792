/*
 * Dagger module that keeps the WaitTaskContract.View passed to its constructor. At activity scope
 * it supplies that view, and an injected WaitTaskModel as the contract model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.WaitTaskContract;
import com.alnolio.pitaya.unicorn.mvp.model.WaitTaskModel;

import dagger.Provides;

@dagger.Module
public class WaitTaskModule {
    private WaitTaskContract.View  view;

    /**
     * 构建WaitTaskModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WaitTaskModule(WaitTaskContract.View  view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WaitTaskContract.View provideWaitTaskView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WaitTaskContract.Model provideWaitTaskModel(WaitTaskModel model) {
        // Hands back the injected model unchanged, so Dagger itself must be able to construct a
        // WaitTaskModel.
        return model;
    }
}
