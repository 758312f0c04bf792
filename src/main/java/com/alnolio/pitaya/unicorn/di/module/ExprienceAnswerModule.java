/*
 * Provides three things under activity scope: the ExprienceAnswerContract.View passed to the
 * constructor, an RxPermissions created from that view's context, and ExprienceAnswerModel as the
 * contract Model. The stored view feeds both the view provider and the permissions provider.
 */
package com.alnolio.pitaya.unicorn.di.module;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.contract.ExprienceAnswerContract;
import com.alnolio.pitaya.unicorn.mvp.model.ExprienceAnswerModel;

import dagger.Provides;

@dagger.Module
public class ExprienceAnswerModule {
    private ExprienceAnswerContract.View view;




    /**
     * 构建 ExprienceAnswerModule时，将 View的实现类 传进来，这样 就可以提供 View的实现类 给。
     *
     * @param view
     */
    public ExprienceAnswerModule(ExprienceAnswerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExprienceAnswerContract.View provideExprienceAnswerView() {
        return view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(){
        // Needs view.getContext() to be a FragmentActivity; any other context makes this cast
        // throw a ClassCastException.
        return new RxPermissions((FragmentActivity) view.getContext());
    }


    @ActivityScope
    @Provides
    ExprienceAnswerContract.Model provideExprienceAnswerModel(ExprienceAnswerModel model) {
        return model;
    }
}
