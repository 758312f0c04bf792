/*
 * Holds the CaseLibraryContract.View handed over at construction and exposes it to the graph under
 * fragment scope. It also binds CaseLibraryModel as the contract Model for the presenter.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.CaseLibraryContract;
import com.alnolio.pitaya.unicorn.mvp.model.CaseLibraryModel;

import dagger.Provides;

//通过Module 管理 CaseLibraryModel MVP的依赖关系
@dagger.Module
public class CaseLibraryModule {
    private CaseLibraryContract.View view;

    /**
     * 构建 CaseLibraryModule时，将 View的实现类 传进来，这样 就可以提供 View的实现类 给Presenter
     *
     * @param view
     */
    public CaseLibraryModule(CaseLibraryContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CaseLibraryContract.View provideCaseLibraryView() {
        return this.view;
    }

    /**
     * The graph constructs the CaseLibraryModel, and this method returns it as is under the
     * contract type.
     */
    @FragmentScope
    @Provides
    CaseLibraryContract.Model provideCaseLibraryModel(CaseLibraryModel model) {
        return model;
    }
}
