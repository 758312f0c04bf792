/*
 * Holds the AddLogRuleContract.View passed in at construction and hands it to the dependency graph
 * under activity scope. It also offers AddLogRuleModel as the contract Model, so the presenter can
 * get both through their contract types.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.AddLogRuleContract;
import com.alnolio.pitaya.unicorn.mvp.model.AddLogRuleModel;

import dagger.Provides;

/**
 * @Description 添加日志审核 Module
 */
@dagger.Module
public class AddLogRuleModule {
    private AddLogRuleContract.View view;

    /**
     * 构建AddLogRuleModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddLogRuleModule(AddLogRuleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddLogRuleContract.View provideAddLogRuleView() {
        return view;
    }

    /**
     * The graph builds the AddLogRuleModel itself; this method only returns it unchanged under its
     * contract type.
     */
    @ActivityScope
    @Provides
    AddLogRuleContract.Model provideAddLogRuleModel(AddLogRuleModel model) {
        return model;
    }
}
