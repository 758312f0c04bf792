/*
 * Dagger module that hands out the AllPraise view given to its constructor and exposes
 * AllPraiseModel as the Model contract, each held once per ActivityScope component.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AllPraiseContract;
import com.alnolio.pitaya.mvp.model.AllPraiseModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AllPraiseModule {

    private AllPraiseContract.View view;

    public AllPraiseModule(AllPraiseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AllPraiseContract.View provideAllPraiseView() {
        return view;
    }

    @ActivityScope
    @Provides
    AllPraiseContract.Model provideAllPraiseModel(AllPraiseModel model) {
        return model;
    }
}
