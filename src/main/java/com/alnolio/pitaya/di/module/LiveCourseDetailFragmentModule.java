/*
 * Provides the live course detail fragment's View, captured at construction, and binds its Model
 * to an injected LiveCourseDetailFragmentModel. Both bindings use FragmentScope rather than
 * ActivityScope, so they are tied to the fragment's component.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveCourseDetailFragmentContract;
import com.alnolio.pitaya.mvp.model.LiveCourseDetailFragmentModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveCourseDetailFragmentModule {

    /**
     * Returned unchanged by the View provider.
     */
    private LiveCourseDetailFragmentContract.View view;

    public LiveCourseDetailFragmentModule(LiveCourseDetailFragmentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    LiveCourseDetailFragmentContract.View provideLiveCourseDetailFragmentView() {
        return view;
    }

    @FragmentScope
    @Provides
    LiveCourseDetailFragmentContract.Model provideLiveCourseDetailFragmentModel(LiveCourseDetailFragmentModel model) {
        return model;
    }
}
