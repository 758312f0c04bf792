/*
 * Loads the courses of a course package one page at a time and reports each page, the end of the
 * list, or a failure to the view. The error handler is set by field injection after the
 * constructor runs. A page counter kept between calls is reset on a first load and advanced only
 * when a full page arrives.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.CoursePackageFragmentContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 课程包课程分页，每页 20 门；一页不满即到底
 */
@ActivityScope
public class CoursePackageFragmentPresenter extends BasePresenter<CoursePackageFragmentContract.Model, CoursePackageFragmentContract.View> {

    private static final int PAGE_SIZE = 20;

    /**
     * This field is set by injection after construction, so the constructor cannot use it. It must
     * stay non-private so the generated injector can write it.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    private int mStart = 1;

    @Inject
    public CoursePackageFragmentPresenter(CoursePackageFragmentContract.Model model, CoursePackageFragmentContract.View rootView) {
        super(model, rootView);
    }

    public void coursePackage(final boolean isFirst, int isPersonal) {
        if (isFirst) {
            mStart = 1;
        }
        mModel.coursePackage(mStart, PAGE_SIZE, isPersonal)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<HomeCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(HomeCourseBean bean) {
                        if (bean.courseList == null) {
                            bean.courseList = new ArrayList<>();
                        }
                        mRootView.listCourseSuccess(isFirst, bean);
                        // With 20 per page, a first call returning 20 courses advances mStart from
                        // 1 to 2. A later page of 5 tells the view that all data is loaded and
                        // keeps mStart at 2.
                        if (bean.courseList.size() < PAGE_SIZE) {
                            mRootView.loadAllDataComplete();
                        } else {
                            mStart++;
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.listCourseFail(e.message(), isFirst);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
