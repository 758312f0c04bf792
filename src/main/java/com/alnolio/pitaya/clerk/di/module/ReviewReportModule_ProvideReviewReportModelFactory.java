/*
 * Factory behind the ReviewReportContract.Model binding: get() asks the injected provider for a
 * ReviewReportModel and lets ReviewReportModule return it as the contract type, and create() is
 * the static way to build the factory.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ReviewReportContract;
import com.alnolio.pitaya.clerk.mvp.model.ReviewReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewReportModule_ProvideReviewReportModelFactory implements Factory<ReviewReportContract.Model> {

    private final ReviewReportModule module;
    private final Provider<ReviewReportModel> modelProvider;

    public ReviewReportModule_ProvideReviewReportModelFactory(ReviewReportModule module, Provider<ReviewReportModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ReviewReportContract.Model get() {
        // The provider is read before the module is called; a null from the module raises an error
        // carrying the message shown.
        return Preconditions.checkNotNull(module.provideReviewReportModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReviewReportContract.Model> create(ReviewReportModule module, Provider<ReviewReportModel> modelProvider) {
        return new ReviewReportModule_ProvideReviewReportModelFactory(module, modelProvider);
    }

    /**
     * Calls the module with a model the caller already holds, skipping the null check.
     */
    public static ReviewReportContract.Model proxyProvideReviewReportModel(ReviewReportModule instance, ReviewReportModel model) {
        return instance.provideReviewReportModel(model);
    }
}
