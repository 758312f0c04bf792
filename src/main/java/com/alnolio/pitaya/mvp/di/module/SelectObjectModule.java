/*
 * Supplies the view and model bindings for the select-object screen's activity-scoped component.
 * The view comes from the instance this module holds, and the model is whatever Dagger builds for
 * SelectObjectModel.
 */
package com.alnolio.pitaya.mvp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.mvp.contract.SelectObjectContract;
import com.alnolio.pitaya.mvp.mvp.model.SelectObjectModel;

import dagger.Provides;

/**
 * ================================================
 * Module只是一个配置类,它的主要作用就是提供该Activity界面的MVP中的
 * View 和 Model
 * ================================================
 */
@dagger.Module
public class SelectObjectModule {
    private SelectObjectContract.View view;

    /**
     * 构建SelectObjectModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public SelectObjectModule(SelectObjectContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SelectObjectContract.View provideSelectObjectView() {
        return this.view;
    }

    /**
     * Binds the contract's Model interface to SelectObjectModel, so anything asking for the
     * interface gets the injected concrete instance, one per component.
     */
    @ActivityScope
    @Provides
    SelectObjectContract.Model provideSelectObjectModel(SelectObjectModel model) {
        return model;
    }
}
