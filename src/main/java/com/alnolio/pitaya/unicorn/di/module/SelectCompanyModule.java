/*
 * Supplies the select-company screen's view, passed in through the constructor, and maps the
 * SelectCompanyModel Dagger builds onto SelectCompanyContract.Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;
import com.alnolio.pitaya.unicorn.mvp.model.SelectCompanyModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectCompanyModule {

    private SelectCompanyContract.View view;

    public SelectCompanyModule(SelectCompanyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SelectCompanyContract.View provideSelectCompanyView() {
        return view;
    }

    @ActivityScope
    @Provides
    SelectCompanyContract.Model provideSelectCompanyModel(SelectCompanyModel model) {
        return model;
    }
}
