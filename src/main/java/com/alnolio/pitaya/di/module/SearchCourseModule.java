/*
 * Binds a SearchCourseContract.View passed in at construction and exposes the concrete
 * SearchCourseModel as SearchCourseContract.Model, each kept once per activity-scoped component.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SearchCourseContract;
import com.alnolio.pitaya.mvp.model.SearchCourseModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchCourseModule {

    /**
     * Assigned only in the constructor; a null is not caught until the view factory's get() runs.
     */
    private SearchCourseContract.View view;

    public SearchCourseModule(SearchCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchCourseContract.View provideSearchCourseView() {
        return view;
    }

    @ActivityScope
    @Provides
    SearchCourseContract.Model provideSearchCourseModel(SearchCourseModel model) {
        return model;
    }
}
