/*
 * Binds ThirdTypeContract.Model to ThirdTypeModel. As an abstract @Binds module, it needs no
 * instance and adds no scope.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ThirdTypeContract;
import com.alnolio.pitaya.mvp.model.ThirdTypeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ThirdTypeModule {

    @Binds
    abstract ThirdTypeContract.Model bindThirdTypeModel(ThirdTypeModel model);
}
