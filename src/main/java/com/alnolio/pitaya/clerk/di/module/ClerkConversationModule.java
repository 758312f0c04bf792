/*
 * Keeps the conversation View passed to its constructor and supplies it whenever it is requested.
 * It also binds the Model interface to ClerkConversationModel, an object that Dagger constructs
 * and hands in.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkConversationContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkConversationModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkConversationModule {

    private ClerkConversationContract.View view;

    public ClerkConversationModule(ClerkConversationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkConversationContract.View provideClerkConversationView() {
        return view;
    }

    @ActivityScope
    @Provides
    ClerkConversationContract.Model provideClerkConversationModel(ClerkConversationModel model) {
        return model;
    }
}
