/*
 * Supplies the study-home screen's view, taken from the constructor, and the StudyHomeModel Dagger
 * builds, as StudyHomeContract types under @FragmentScope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.StudyHomeContract;
import com.alnolio.pitaya.unicorn.mvp.model.StudyHomeModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class StudyHomeModule {

    private StudyHomeContract.View view;

    public StudyHomeModule(StudyHomeContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    StudyHomeContract.View provideStudyHomeView() {
        return view;
    }

    /**
     * Does nothing beyond returning the Dagger-built model under its interface type.
     */
    @FragmentScope
    @Provides
    StudyHomeContract.Model provideStudyHomeModel(StudyHomeModel model) {
        return model;
    }
}
