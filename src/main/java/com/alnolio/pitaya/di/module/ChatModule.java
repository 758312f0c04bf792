/*
 * Binds only a ChatContract view, taken from the constructor. Unlike the other modules here, it
 * supplies no model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.ChatContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatModule {
	private ChatContract.View view;

	public ChatModule(ChatContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	ChatContract.View provideChatView() {
		return view;
	}
}
