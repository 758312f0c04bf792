/*
 * Dagger module for the new today-live screen that supplies the view given at construction and
 * binds the concrete model to NewTodayLiveContract.Model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.NewTodayLiveContract;
import com.alnolio.pitaya.mvp.model.NewTodayLiveModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NewTodayLiveModule {
	private NewTodayLiveContract.View view;

	public NewTodayLiveModule(NewTodayLiveContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	NewTodayLiveContract.View provideNewTodayLiveView() {
		return view;
	}


	@ActivityScope
	@Provides
	NewTodayLiveContract.Model provideNewTodayLiveModel(NewTodayLiveModel model) {
		return model;
	}
}
