/*
 * Dagger component under ActivityScope that fills a SearchMainCourseActivity's injected fields
 * from SearchMainCourseModule, AppComponent's exposed bindings and a view instance passed to its
 * builder.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.SearchMainCourseModule;
import com.alnolio.pitaya.mvp.contract.SearchMainCourseContract;
import com.alnolio.pitaya.mvp.ui.activity.SearchMainCourseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchMainCourseModule.class)
public interface SearchMainCourseComponent {
    void inject(SearchMainCourseActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Places the given view straight into the graph, so SearchMainCourseModule and others can
         * request SearchMainCourseContract.View without the module storing it.
         */
        @BindsInstance
        Builder view(SearchMainCourseContract.View view);

        /**
         * Both this and view must be set before build, or build fails.
         */
        Builder appComponent(AppComponent appComponent);

        SearchMainCourseComponent build();
    }
}
