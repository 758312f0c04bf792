/*
 * Loads the home course list page by page through the model and passes each result to the view.
 * mStart holds the next page number. A first call resets it to 1, and each full page of 20 items
 * moves it forward. A short or empty page ends paging through onCourseComplete. The first page for
 * each sort value is also written to ACache as JSON, under the fragment's simple class name
 * followed by the sort string.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.CourseContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.ui.fragment.CourseFragment;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 文件描述：课程选课Presenter
 */
@ActivityScope
public class CoursePresenter extends BasePresenter<CourseContract.Model, CourseContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Page numbers start at 1. The value changes only in onNext, so after a failed request the
     * next call asks for the same page again.
     */
    private int mStart = 1;

    @Inject
    public CoursePresenter(CourseContract.Model model, CourseContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    public void listHomeCourse(final boolean isFirst, final String sort) {
        if (isFirst) {
            mStart = 1;
        }
        // The page size of 20 matches the size check below that decides whether more pages remain.
        mModel.listHomeCourse(mStart, 20, sort)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<HomeCourseBean>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCourseFail(e.message());
                    }

                    @Override
                    public void onNext(HomeCourseBean homeCourseBean) {
                        mRootView.onCourseSucc(isFirst, homeCourseBean);
                        // This check runs before mStart is incremented, so only page 1 is cached.
                        // For example, with sort "hot" the key is "CourseFragment" + "hot", and
                        // each later refresh overwrites it.
                        if (mStart == 1) {
                            ACache aCache = ACache.get(GlobalContext.getContext());
                            aCache.put(CourseFragment.class.getSimpleName() + sort, JSONHelper.toJson(homeCourseBean));
                        }

                        // For example, a page of 20 items moves mStart from 1 to 2, while a page
                        // of 12 items leaves it at 1 and reports completion.
                        if (homeCourseBean.courseList.isEmpty() || homeCourseBean.courseList.size() < 20) {
                            mRootView.onCourseComplete();
                        } else {
                            mStart++;
                        }
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the error handler reference after the base presenter has finished its own
        // teardown.
        this.mErrorHandler = null;
    }
}
