/*
 * Provides three things under activity scope: the CreateMicroCourseScondContract.View given at
 * construction, an RxPermissions built from that view's context, and CreateMicroCourseScondModel
 * bound as the contract Model. The view field is set once and read by both the view provider and
 * the permissions provider.
 */
package com.alnolio.pitaya.unicorn.di.module;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseScondContract;
import com.alnolio.pitaya.unicorn.mvp.model.CreateMicroCourseScondModel;

import dagger.Provides;

@dagger.Module
public class CreateMicroCourseScondModule {
    private CreateMicroCourseScondContract.View view;




    /**
     * 构建 CreateMicroCourseScondModule时，将 View的实现类 传进来，这样 就可以提供 View的实现类 给。
     *
     * @param view
     */
    public CreateMicroCourseScondModule(CreateMicroCourseScondContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreateMicroCourseScondContract.View provideCreateMicroCourseScondView() {
        return view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(){
        // view.getContext() must return a FragmentActivity, or this cast throws a
        // ClassCastException when RxPermissions is first requested.
        return new RxPermissions((FragmentActivity) view.getContext());
    }


    @ActivityScope
    @Provides
    CreateMicroCourseScondContract.Model provideCreateMicroCourseScondModel(CreateMicroCourseScondModel model) {
        return model;
    }
}
