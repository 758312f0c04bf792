/*
 * Supplies the avatar-edit screen's view and model contracts, plus an RxPermissions instance built
 * from the view's context, all bound under ActivityScope.
 */
package com.alnolio.pitaya.clerk.di.module;

import android.support.v4.app.FragmentActivity;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkAvatarEditContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkAvatarEditModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkAvatarEditModule {

    private ClerkAvatarEditContract.View view;

    public ClerkAvatarEditModule(ClerkAvatarEditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkAvatarEditContract.View provideClerkAvatarEditView() {
        return view;
    }

    @ActivityScope
    @Provides
    ClerkAvatarEditContract.Model provideClerkAvatarEditModel(ClerkAvatarEditModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Requires the view's context to be a FragmentActivity; any other context makes this cast
        // throw ClassCastException, and a null view fails with NullPointerException before the
        // cast. Each call builds a new RxPermissions.
        return new RxPermissions((FragmentActivity) view.getContext());
    }
}
