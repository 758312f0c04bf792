/*
 * Loads a teacher's details and their course list one page at a time and forwards each page to the
 * view. mStart is the only state shared between calls. A call with isFirst true resets it to page
 * 1, and each full page of 20 moves it on by one. A shorter or empty page tells the view that
 * everything has been loaded.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.TeacherIntroduceContract;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherDetailBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TeacherIntroducePresenter extends BasePresenter<TeacherIntroduceContract.Model, TeacherIntroduceContract.View> {
    /**
     * Unlike the other presenters, these collaborators come in through the constructor rather than
     * through field injection.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;

    @Inject
    public TeacherIntroducePresenter(TeacherIntroduceContract.Model model,
                                     TeacherIntroduceContract.View rootView,
                                     RxErrorHandler mErrorHandler,
                                     Application mApplication,
                                     ImageLoader mImageLoader,
                                     AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * mStart keeps its default of 0 until a call with isFirst true sets it to 1, so a first call
     * with isFirst false requests page 0.
     */
    private int mStart; //页码

    public void getTeacherDetail(boolean isFirst, String teacherId) {
        if (isFirst) {
            mStart = 1;
        }
        // Worked example: page 1 returns 20 courses, so mStart becomes 2. The next call fetches
        // page 2, which returns 7 courses; the view is then told loading is complete and mStart
        // stays at 2.
        mModel.getTeacherDetail(mStart, 20, teacherId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TeacherDetailBean>(mErrorHandler){
                    @Override
                    public void onNext(TeacherDetailBean teacherDetailBean) {
                        // This guard covers only onNext; onFailure calls the view without checking
                        // it.
                        if(mRootView != null){
                            mRootView.getTeacherSucc(isFirst,teacherDetailBean);
                        // A page with fewer than 20 items, empty included, counts as the last
                        // page. mStart advances only after a full page, so a repeated call after
                        // the last page asks for the same page again.
                        if (teacherDetailBean.courseList.isEmpty() || teacherDetailBean.courseList.size() < 20) {
                            mRootView.loadAllDataComplete();
                        } else {
                            mStart++;
                        }
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getTeacherFail(e.message());
                    }
                });
    }
}
