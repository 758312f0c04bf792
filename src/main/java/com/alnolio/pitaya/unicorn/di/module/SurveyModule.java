/*
 * Supplies the graph with the SurveyContract.View given to its constructor and binds SurveyModel
 * as the SurveyContract.Model implementation, both at FragmentScope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.SurveyContract;
import com.alnolio.pitaya.unicorn.mvp.model.SurveyModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SurveyModule {

    /**
     * Not null-checked here; a null only fails later, in the view factory's get().
     */
    private SurveyContract.View view;

    public SurveyModule(SurveyContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SurveyContract.View provideSurveyView() {
        return view;
    }

    @FragmentScope
    @Provides
    SurveyContract.Model provideSurveyModel(SurveyModel model) {
        return model;
    }
}
