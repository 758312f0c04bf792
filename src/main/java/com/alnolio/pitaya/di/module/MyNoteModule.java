/*
 * Dagger module that holds the MyNoteContract.View supplied at construction and binds MyNoteModel
 * to MyNoteContract.Model.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MyNoteContract;
import com.alnolio.pitaya.mvp.model.MyNoteModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyNoteModule {

    private MyNoteContract.View view;

    public MyNoteModule(MyNoteContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyNoteContract.View provideMyNoteView() {
        return view;
    }

    /**
     * Identity mapping; the graph constructs the model, and activity scope keeps one per
     * component.
     */
    @ActivityScope
    @Provides
    MyNoteContract.Model provideMyNoteModel(MyNoteModel model) {
        return model;
    }
}
