/*
 * Supplies the edit-log screen's Dagger bindings: the view passed to the constructor, a permission
 * helper tied to that same object as an activity, and the model interface bound to EditLogModel.
 */
package com.alnolio.pitaya.di.module;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.mvp.contract.EditLogContract;
import com.alnolio.pitaya.mvp.model.EditLogModel;

import dagger.Provides;

@dagger.Module
public class EditLogModule {
    private EditLogContract.View view;
    private Activity mActivity;

    /**
     * 构建EditLogModule时，将View的实现类传进来，这样就可以提供View的实现给Presenter
     *
     * @param view
     */
    public EditLogModule(EditLogContract.View view) {
        this.view = view;
        // The view must itself be an Activity, or construction fails with ClassCastException;
        // later it must also be a FragmentActivity for provideRxPermissions to succeed.
        mActivity = (Activity) this.view;
    }

    @ActivityScope
    @Provides
    EditLogContract.View provideEditLogView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        return new RxPermissions((FragmentActivity) mActivity);
    }

    @ActivityScope
    @Provides
    EditLogContract.Model provideEditLogModel(EditLogModel model) {
        return model;
    }
}
