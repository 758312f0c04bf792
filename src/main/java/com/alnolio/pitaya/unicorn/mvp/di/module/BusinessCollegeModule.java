/*
 * Dagger module that maps the contract's Model interface onto BusinessCollegeModel, so anything
 * injecting BusinessCollegeContract.Model receives that class.
 */
package com.alnolio.pitaya.unicorn.mvp.di.module;

import com.alnolio.pitaya.unicorn.mvp.mvp.contract.BusinessCollegeContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.BusinessCollegeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessCollegeModule {
  @Binds
  abstract BusinessCollegeContract.Model bindBusinessCollegeModel(BusinessCollegeModel model);
}
