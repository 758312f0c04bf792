/*
 * Presenter for the paged clerk course list. loadCourse asks the model for a page of up to 20
 * courses by keyword and sort order, unwraps the course list, and passes it to the view. mStart
 * keeps the next page number across calls, so a first load must come before any later load.
 * Requests are tied to the view's lifecycle.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseListContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkCourseBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClerkCourseListPresenter extends BasePresenter<ClerkCourseListContract.Model,ClerkCourseListContract.View>{

    /**
     * Page number for the next request; it is reset to 1 on a first load and advanced only after a
     * full page arrives.
     */
    private int mStart;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ClerkCourseListPresenter(ClerkCourseListContract.Model model,
                                    ClerkCourseListContract.View rootView,
                                    RxErrorHandler handler,
                                    Application application,
                                    ImageLoader imageLoader,
                                    AppManager appManager){
        super(model,rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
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
     * Example: a first call sets mStart to 1; 20 courses arrive, so mStart becomes 2. The next
     * call with isFirst false asks for page 2; if 7 arrive, the view is told loading is complete
     * and mStart stays 2.
     */
    public void loadCourse(String keyWord, int orderBy, boolean isFirst) {
        if (isFirst){
            mStart = 1;
        }
        mModel.courseList(keyWord, mStart, 20, orderBy)
                .map(result -> result.getCourseList()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<ClerkCourseBean.Course>>(mErrorHandler){
                    @Override
                    public void onNext(List<ClerkCourseBean.Course> list) {
                        mRootView.onLoadListSucc(isFirst,list);
                        // Fewer than 20 items, including none, means there is no further page, so
                        // the counter is left as is.
                        if (list.isEmpty() || list.size() < 20){
                            mRootView.onLoadListComplete();
                        }else{
                            mStart++;
                        }
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        // isFirst is passed back with the error text; mStart is not changed, so a
                        // retry asks for the same page.
                        mRootView.onLoadListFail(error.message(), isFirst);
                    }
                });
    }
}
