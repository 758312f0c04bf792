/*
 * Supplies PublicCourseContract.View, the object given to the constructor, and
 * PublicCourseContract.Model, an injected PublicCourseModel under its interface type, both
 * @FragmentScope so one fragment-scoped component reuses each.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PublicCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.PublicCourseModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PublicCourseModule {

    /**
     * Only the constructor writes it.
     */
    private PublicCourseContract.View view;

    public PublicCourseModule(PublicCourseContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PublicCourseContract.View providePublicCourseView() {
        return view;
    }

    @FragmentScope
    @Provides
    PublicCourseContract.Model providePublicCourseModel(PublicCourseModel model) {
        return model;
    }
}
