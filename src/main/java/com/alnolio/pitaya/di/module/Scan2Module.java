/*
 * Dagger module for the second scan screen that supplies its view, an RxPermissions built from the
 * view's context, and the concrete model under its contract interface.
 */
package com.alnolio.pitaya.di.module;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.mvp.contract.Scan2Contract;
import com.alnolio.pitaya.mvp.model.Scan2Model;

import dagger.Module;
import dagger.Provides;

@Module
public class Scan2Module {
	private Scan2Contract.View view;

	public Scan2Module(Scan2Contract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	Scan2Contract.View provideScan2View() {
		return view;
	}

	@ActivityScope
	@Provides
	RxPermissions provideRxPermissions() {
		// The view's context must be a FragmentActivity, or this cast throws ClassCastException
		// the first time RxPermissions is requested.
		return new RxPermissions(((FragmentActivity) view.getContext()));
	}


	@ActivityScope
	@Provides
	Scan2Contract.Model provideScan2Model(Scan2Model model) {
		return model;
	}
}
