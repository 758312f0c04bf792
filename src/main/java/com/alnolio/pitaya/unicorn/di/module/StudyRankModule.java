/*
 * Supplies the study-rank screen's view, passed to the constructor, and the StudyRankModel Dagger
 * creates, under StudyRankContract types with @ActivityScope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.StudyRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.StudyRankModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class StudyRankModule {

    private StudyRankContract.View view;

    public StudyRankModule(StudyRankContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StudyRankContract.View provideStudyRankView() {
        return view;
    }

    /**
     * Only widens the Dagger-built model to its interface type.
     */
    @ActivityScope
    @Provides
    StudyRankContract.Model provideStudyRankModel(StudyRankModel model) {
        return model;
    }
}
