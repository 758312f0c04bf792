/*
 * Dagger module for the login screen that supplies its view, an RxPermissions built on that same
 * object, and the concrete model under its contract interface.
 */
package com.alnolio.pitaya.di.module;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.mvp.contract.PitayaLoginContract;
import com.alnolio.pitaya.mvp.model.PitayaLoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PitayaLoginModule {

	private PitayaLoginContract.View view;
	private Activity mActivity;

	public PitayaLoginModule(PitayaLoginContract.View view) {
		this.view = view;
		// The view itself must be an Activity, or this cast throws ClassCastException as soon as
		// the module is constructed, before any binding is used.
		this.mActivity = (Activity) view;
	}

	@ActivityScope
	@Provides
	PitayaLoginContract.View providePitayaLoginView() {
		return view;
	}

	@ActivityScope
	@Provides
	RxPermissions provideRxPermissions() {
		// This cast further requires the view to be a FragmentActivity.
		return new RxPermissions((FragmentActivity) mActivity);
	}


	@ActivityScope
	@Provides
	PitayaLoginContract.Model providePitayaLoginModel(PitayaLoginModel model) {
		return model;
	}
}
