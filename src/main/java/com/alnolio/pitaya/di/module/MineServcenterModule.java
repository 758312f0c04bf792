/*
 * Dagger module for the service-center screen that hands out the view given at construction and
 * exposes the concrete model through its contract interface.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.MineServcenterContract;
import com.alnolio.pitaya.mvp.model.MineServcenterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MineServcenterModule {
	private MineServcenterContract.View view;

	public MineServcenterModule(MineServcenterContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	MineServcenterContract.View provideMineServcenterView() {
		return view;
	}


	@ActivityScope
	@Provides
	MineServcenterContract.Model provideMineServcenterModel(MineServcenterModel model) {
		// Dagger supplies the concrete model, and returning it here binds it to
		// MineServcenterContract.Model.
		return model;
	}
}
