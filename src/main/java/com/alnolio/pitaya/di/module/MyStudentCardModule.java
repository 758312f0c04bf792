/*
 * Dagger module for the student-card screen that supplies the view given at construction, an
 * RxPermissions built from that view's context, and the concrete model under its contract
 * interface.
 */
package com.alnolio.pitaya.di.module;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.mvp.contract.MyStudentCardContract;
import com.alnolio.pitaya.mvp.model.MyStudentCardModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyStudentCardModule {
	private MyStudentCardContract.View view;

	public MyStudentCardModule(MyStudentCardContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	MyStudentCardContract.View provideMyStudentCardView() {
		return view;
	}

	@ActivityScope
	@Provides
	RxPermissions provideRxPermissions() {
		// Unlike the message-center module, this uses getContext(). The context must be a
		// FragmentActivity, or the cast throws ClassCastException when RxPermissions is first
		// requested.
		return new RxPermissions((FragmentActivity) view.getContext());
	}

	@ActivityScope
	@Provides
	MyStudentCardContract.Model provideMyStudentCardModel(MyStudentCardModel model) {
		return model;
	}
}
