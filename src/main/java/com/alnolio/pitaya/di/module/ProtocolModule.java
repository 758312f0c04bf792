/*
 * Dagger module for the protocol screen that hands out the view given at construction and binds
 * the concrete model to ProtocolContract.Model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.ProtocolContract;
import com.alnolio.pitaya.mvp.model.ProtocolModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProtocolModule {
	private ProtocolContract.View view;

	public ProtocolModule(ProtocolContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	ProtocolContract.View provideProtocolView() {
		return view;
	}


	@ActivityScope
	@Provides
	ProtocolContract.Model provideProtocolModel(ProtocolModel model) {
		return model;
	}
}
