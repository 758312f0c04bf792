/*
 * Binds one activity's ClassTableContract view and model. The view is taken from the constructor,
 * and the model contract resolves to whichever ClassTableModel the graph injects.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ClassTableContract;
import com.alnolio.pitaya.mvp.model.ClassTableModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClassTableModule {

    /**
     * Fixed at construction and returned as is by provideClassTableView. It is never replaced.
     */
    private ClassTableContract.View view;

    public ClassTableModule(ClassTableContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClassTableContract.View provideClassTableView() {
        return view;
    }

    @ActivityScope
    @Provides
    ClassTableContract.Model provideClassTableModel(ClassTableModel model) {
        return model;
    }
}
