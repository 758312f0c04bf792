/*
 * Supplies the personal page's view, a Context and its model to a Dagger graph, with the view and
 * the context both fixed by the caller when the module is built.
 */
package com.alnolio.pitaya.di.module;

import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.MinePersonalContract;
import com.alnolio.pitaya.mvp.model.MinePersonalModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MinePersonalModule {
	private MinePersonalContract.View view;

	private Context mContext;

	public MinePersonalModule(MinePersonalContract.View view, Context mContext) {
		this.view = view;
		this.mContext = mContext;
	}

	@ActivityScope
	@Provides
	MinePersonalContract.View provideMineView() {
		return view;
	}


	@ActivityScope
	@Provides
	Context provideContext() {
		// The Context is returned exactly as passed in, and any binding in the same component that
		// asks for Context receives this one.
		return mContext;
	}


	@ActivityScope
	@Provides
	MinePersonalContract.Model provideMineModel(MinePersonalModel model) {
		return model;
	}
}
