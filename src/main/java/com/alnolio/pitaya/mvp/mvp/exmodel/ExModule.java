/*
 * Dagger module for the ExModel screen. It holds the view passed to its constructor and exposes it
 * and ExModel under the contract interfaces, so the presenter can be built from ExContract types
 * only.
 */
package com.alnolio.pitaya.mvp.mvp.exmodel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ExModule {
    private ExContract.View view;

    public ExModule(ExContract.View view) {
        this.view = view;
    }

    /**
     * 构建ExModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    @ActivityScope
    @Provides
    ExContract.View provideTestView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ExContract.Model provideTestModel(ExModel model) {
        // Binds the injected ExModel to ExContract.Model; ActivityScope gives one model per
        // component.
        return model;
    }
}
