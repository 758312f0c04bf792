/*
 * Presenter for the course package screen that holds only the model and view passed to its
 * constructor, with no requests or state of its own.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.mvp.contract.CoursePackageContract;

import javax.inject.Inject;

/**
 * 课程包页面的 presenter：列表由页面里的 fragment 加载
 */
@ActivityScope
public class CoursePackagePresenter extends BasePresenter<CoursePackageContract.Model, CoursePackageContract.View> {

    @Inject
    public CoursePackagePresenter(CoursePackageContract.Model model, CoursePackageContract.View rootView) {
        super(model, rootView);
    }
}
