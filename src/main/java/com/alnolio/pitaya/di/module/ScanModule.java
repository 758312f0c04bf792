/*
 * Dagger module for the scan screen that provides the view given at construction, an RxPermissions
 * made from that view's context, and the concrete model under its contract interface.
 */
package com.alnolio.pitaya.di.module;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.mvp.contract.ScanContract;
import com.alnolio.pitaya.mvp.model.ScanModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ScanModule {
	private ScanContract.View view;

	public ScanModule(ScanContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	ScanContract.View provideScanView() {
		return view;
	}

	@ActivityScope
	@Provides
	RxPermissions provideRxPermissions() {
		// Requires getContext() to return a FragmentActivity, otherwise the cast fails with
		// ClassCastException when the binding is first resolved.
		return new RxPermissions(((FragmentActivity) view.getContext()));
	}


	@ActivityScope
	@Provides
	ScanContract.Model provideScanModel(ScanModel model) {
		return model;
	}
}
