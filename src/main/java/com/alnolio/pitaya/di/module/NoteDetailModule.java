/*
 * Dagger module that keeps the NoteDetailContract.View passed to its constructor and exposes
 * NoteDetailModel as NoteDetailContract.Model.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NoteDetailContract;
import com.alnolio.pitaya.mvp.model.NoteDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NoteDetailModule {

    private NoteDetailContract.View view;

    public NoteDetailModule(NoteDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoteDetailContract.View provideNoteDetailView() {
        return view;
    }

    /**
     * Pure type narrowing; the graph constructs the model and activity scope keeps one per
     * component.
     */
    @ActivityScope
    @Provides
    NoteDetailContract.Model provideNoteDetailModel(NoteDetailModel model) {
        return model;
    }
}
