/*
 * Binds the company notice list view and model for an ActivityScope component; the caller
 * constructs the module with the view, and the graph supplies CompanyNoticeListModel for the model
 * binding.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.CompanyNoticeListContract;
import com.alnolio.pitaya.unicorn.mvp.model.CompanyNoticeListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CompanyNoticeListModule {

    private CompanyNoticeListContract.View view;

    public CompanyNoticeListModule(CompanyNoticeListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CompanyNoticeListContract.View provideCompanyNoticeListView() {
        return view;
    }

    /**
     * Narrows the concrete model to the contract interface, so consumers depend only on
     * CompanyNoticeListContract.Model.
     */
    @ActivityScope
    @Provides
    CompanyNoticeListContract.Model provideCompanyNoticeListModel(CompanyNoticeListModel model) {
        return model;
    }
}
