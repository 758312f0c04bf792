/*
 * Binds a PublishedMicroCourseContract.View passed in at construction and exposes the concrete
 * PublishedMicroCourseModel as PublishedMicroCourseContract.Model. Both bindings carry
 * @FragmentScope, so each is kept once per fragment-scoped component rather than per activity.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PublishedMicroCourseContract;
import com.alnolio.pitaya.mvp.model.PublishedMicroCourseModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PublishedMicroCourseModule {

    /**
     * Held for the module's lifetime; a null only surfaces when the view factory's get() runs.
     */
    private PublishedMicroCourseContract.View view;

    public PublishedMicroCourseModule(PublishedMicroCourseContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PublishedMicroCourseContract.View providePublishedMicroCourseView() {
        return view;
    }

    /**
     * Returns the injected model unchanged, so requests for the contract type and the resolved
     * concrete object coincide within one scoped component.
     */
    @FragmentScope
    @Provides
    PublishedMicroCourseContract.Model providePublishedMicroCourseModel(PublishedMicroCourseModel model) {
        return model;
    }
}
