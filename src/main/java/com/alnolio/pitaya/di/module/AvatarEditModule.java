/*
 * Supplies the avatar-edit screen's Dagger bindings: the view handed to the constructor, a
 * permission helper built on that view's context, and the model interface bound to the
 * AvatarEditModel Dagger supplies.
 */
package com.alnolio.pitaya.di.module;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.mvp.contract.AvatarEditContract;
import com.alnolio.pitaya.mvp.model.AvatarEditModel;

import dagger.Provides;

@dagger.Module
public class AvatarEditModule {
    private AvatarEditContract.View view;

    /**
     * 构建AvatarEditModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public AvatarEditModule(AvatarEditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AvatarEditContract.View provideAvatarEditView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The view's context must be a FragmentActivity or this cast throws ClassCastException;
        // with activity scope one helper serves the whole component.
        return new RxPermissions((FragmentActivity) view.getContext());
    }

    @ActivityScope
    @Provides
    AvatarEditContract.Model provideAvatarEditModel(AvatarEditModel model) {
        return model;
    }
}
