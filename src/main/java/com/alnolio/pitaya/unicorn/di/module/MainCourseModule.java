/*
 * Dagger module that binds two things under FragmentScope: the MainCourseContract view passed to
 * its constructor, and MainCourseModel as the implementation of MainCourseContract.Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MainCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.MainCourseModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MainCourseModule {

    private MainCourseContract.View view;

    public MainCourseModule(MainCourseContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MainCourseContract.View provideMainCourseView() {
        return view;
    }

    /**
     * Dagger builds the MainCourseModel argument from its own binding; this method only exposes it
     * under the contract type.
     */
    @FragmentScope
    @Provides
    MainCourseContract.Model provideMainCourseModel(MainCourseModel model) {
        return model;
    }
}
