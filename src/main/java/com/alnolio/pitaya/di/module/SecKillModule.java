/*
 * Dagger module for the seckill screen that supplies the view given at construction and binds the
 * concrete model to SecKillContract.Model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.SecKillContract;
import com.alnolio.pitaya.mvp.model.SecKillModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SecKillModule {
	private SecKillContract.View view;

	public SecKillModule(SecKillContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	SecKillContract.View provideSecKillView() {
		return view;
	}


	@ActivityScope
	@Provides
	SecKillContract.Model provideSecKillModel(SecKillModel model) {
		return model;
	}
}
