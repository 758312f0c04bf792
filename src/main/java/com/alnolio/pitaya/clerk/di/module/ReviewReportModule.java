/*
 * Dagger module that keeps the view passed at construction and, within ActivityScope, supplies it
 * plus the concrete ReviewReportModel under its contract interface.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.mvp.contract.ReviewReportContract;
import com.alnolio.pitaya.clerk.mvp.model.ReviewReportModel;

import dagger.Provides;

//构建ReviewReportModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
@dagger.Module
public class ReviewReportModule {
    private ReviewReportContract.View view;

    /**
     * 构建ReviewReportModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public ReviewReportModule(ReviewReportContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReviewReportContract.View provideReviewReportView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ReviewReportContract.Model provideReviewReportModel(ReviewReportModel model) {
        return model;
    }
}
