/*
 * Holds the chat View passed to its constructor and supplies it. It binds the Model interface to
 * ClerkChatModel, and builds an RxPermissions object for the View's activity.
 */
package com.alnolio.pitaya.clerk.di.module;

import android.support.v4.app.FragmentActivity;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkChatContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkChatModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkChatModule {

    private ClerkChatContract.View view;

    public ClerkChatModule(ClerkChatContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkChatContract.View provideClerkChatView() {
        return view;
    }

    @ActivityScope
    @Provides
    ClerkChatContract.Model provideClerkChatModel(ClerkChatModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The cast throws ClassCastException unless getActivity() returns a FragmentActivity, and
        // a null View fails here before anything is built.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
