/*
 * Supplies two Dagger bindings for the class-detail screen: the view object passed in at
 * construction, and the model interface backed by whatever ClassDetailModel Dagger supplies.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.ClassDetailContract;
import com.alnolio.pitaya.mvp.model.ClassDetailModel;

import dagger.Provides;

@dagger.Module
public class ClassDetailModule {
    private ClassDetailContract.View view;

    /**
     * 构建ClassDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public ClassDetailModule(ClassDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClassDetailContract.View provideClassDetailView() {
        return this.view;
    }


    /**
     * Activity scope makes the component reuse a single model for all its injections.
     */
    @ActivityScope
    @Provides
    ClassDetailContract.Model provideClassDetailModel(ClassDetailModel model) {
        return model;
    }
}
