/*
 * Supplies the role-switch screen's bindings: the view passed to the constructor, and
 * RoleChangeContract.Model bound to a RoleChangeModel that Dagger creates through its injectable
 * constructor.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.RoleChangeContract;
import com.alnolio.pitaya.mvp.model.RoleChangeModel;

import dagger.Module;
import dagger.Provides;

/**
 * 切换身份
 */
@Module
public class RoleChangeModule {

    private RoleChangeContract.View view;

    public RoleChangeModule(RoleChangeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RoleChangeContract.View provideRoleChangeView() {
        return view;
    }

    @ActivityScope
    @Provides
    RoleChangeContract.Model provideRoleChangeModel(RoleChangeModel model) {
        return model;
    }
}
