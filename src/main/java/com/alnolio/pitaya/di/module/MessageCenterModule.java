/*
 * Dagger module for the message-center screen that hands out the view given at construction, an
 * RxPermissions tied to that view's activity, and the concrete model under its contract interface.
 */
package com.alnolio.pitaya.di.module;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.mvp.contract.MessageCenterContract;
import com.alnolio.pitaya.mvp.model.MessageCenterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageCenterModule {
	private MessageCenterContract.View view;

	public MessageCenterModule(MessageCenterContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	MessageCenterContract.View provideMessageCenterView() {
		return view;
	}

	@ActivityScope
	@Provides
	RxPermissions provideRxPermissions() {
		// The view's getActivity() must return a FragmentActivity, or this cast throws
		// ClassCastException when the binding is first requested.
		return new RxPermissions((FragmentActivity) view.getActivity());
	}


	@ActivityScope
	@Provides
	MessageCenterContract.Model provideMessageCenterModel(MessageCenterModel model) {
		return model;
	}
}
