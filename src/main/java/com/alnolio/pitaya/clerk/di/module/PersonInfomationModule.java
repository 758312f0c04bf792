/*
 * Dagger module that keeps the view it is built with and, per ActivityScope component, supplies
 * that view, the concrete PersonInfomationModel under its contract interface, and an RxPermissions
 * built from the view's context.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.clerk.mvp.contract.PersonInfomationContract;
import com.alnolio.pitaya.clerk.mvp.model.PersonInfomationModel;

import dagger.Provides;

@dagger.Module
//构建PersonInfomationModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
public class PersonInfomationModule {
    private PersonInfomationContract.View view;

    /**
     * 构建PersonInfomationModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public PersonInfomationModule(PersonInfomationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PersonInfomationContract.View providePersonInfomationView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PersonInfomationContract.Model providePersonInfomationModel(PersonInfomationModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The view passed to the constructor must not be null, or this line throws when the
        // component first asks for RxPermissions.
        return new RxPermissions(view.getContext());
    }
}
