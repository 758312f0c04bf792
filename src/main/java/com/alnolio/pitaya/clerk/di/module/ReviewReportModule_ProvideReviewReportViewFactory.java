/*
 * Factory that supplies the ReviewReportContract.View kept in ReviewReportModule, reading it from
 * the module each time get() runs.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ReviewReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewReportModule_ProvideReviewReportViewFactory implements Factory<ReviewReportContract.View> {

    private final ReviewReportModule module;

    public ReviewReportModule_ProvideReviewReportViewFactory(ReviewReportModule module) {
        this.module = module;
    }

    @Override
    public ReviewReportContract.View get() {
        // A module built with a null view makes this throw instead of returning null.
        return Preconditions.checkNotNull(module.provideReviewReportView(),"Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReviewReportContract.View> create(ReviewReportModule module) {
        return new ReviewReportModule_ProvideReviewReportViewFactory(module);
    }

    /**
     * Reaches the same module method directly and does not check for null.
     */
    public static ReviewReportContract.View proxyProvideReviewReportView(ReviewReportModule instance) {
        return instance.provideReviewReportView();
    }
}
