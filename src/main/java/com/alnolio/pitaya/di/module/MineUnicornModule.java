/*
 * Dagger module for the unicorn page that supplies the view and Context passed to its constructor,
 * plus the concrete model under its contract interface.
 */
package com.alnolio.pitaya.di.module;

import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.MineUnicornContract;
import com.alnolio.pitaya.mvp.model.MineUnicornModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MineUnicornModule {
	private MineUnicornContract.View view;
	private Context mContext;

	public MineUnicornModule(MineUnicornContract.View view, Context mContext) {
		this.view = view;
		this.mContext = mContext;
	}

	@ActivityScope
	@Provides
	MineUnicornContract.View provideMineView() {
		return view;
	}

	@ActivityScope
	@Provides
	Context provideContext() {
		// Hands back the caller's Context as is, and any binding in the same component that asks
		// for Context gets this instance.
		return mContext;
	}


	@ActivityScope
	@Provides
	MineUnicornContract.Model provideMineModel(MineUnicornModel model) {
		return model;
	}
}
