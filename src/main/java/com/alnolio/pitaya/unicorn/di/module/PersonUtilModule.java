/*
 * Dagger module that binds two things under ActivityScope: the PersonUtilContract view passed to
 * its constructor, and PersonUtilModel as the implementation of PersonUtilContract.Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PersonUtilContract;
import com.alnolio.pitaya.unicorn.mvp.model.PersonUtilModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonUtilModule {

    /**
     * Returned unchanged by providePersonUtilView to each injection point.
     */
    private PersonUtilContract.View view;

    public PersonUtilModule(PersonUtilContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PersonUtilContract.View providePersonUtilView() {
        return view;
    }

    @ActivityScope
    @Provides
    PersonUtilContract.Model providePersonUtilModel(PersonUtilModel model) {
        return model;
    }
}
