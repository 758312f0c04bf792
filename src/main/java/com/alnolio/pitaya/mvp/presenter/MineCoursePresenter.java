/*
 * Loads the user's course list one page at a time and builds the data for the list's filter
 * dropdowns. getFirstMyCourse resets paging to page 1, and getLoadMoreMyCourse reuses the same
 * page counter, so the two share mStart and mIsLoadComplete. deal_data advances the counter after
 * a full page and otherwise marks loading complete. The filter builders produce DownSelectBean
 * lists, with the first option preselected in each list.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.widget.DownSelectView;
import com.alnolio.pitaya.mvp.contract.MineCourseContract;
import com.alnolio.pitaya.mvp.model.bean.course.MineCourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MineCoursePresenter extends BasePresenter<MineCourseContract.Model, MineCourseContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    /**
     * Page size; a page with fewer items than this is treated as the last.
     */
    private final int STEP_COUNT = 10;
    /**
     * One-based page index for the next request; 1 also tells the view to replace rather than
     * append.
     */
    private int mStart;
    private boolean mIsLoadComplete;

    @Inject
    public MineCoursePresenter(MineCourseContract.Model model, MineCourseContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
    }

    public void getFirstMyCourse(String type, String category, String teacher, String keyword) {
        // Resetting both fields lets a new filter reload from page 1 even after a previous search
        // reached its end.
        mStart = 1; mIsLoadComplete = false;
        mModel.getStudyingCourse(mStart, STEP_COUNT, type, category, teacher, keyword)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<MineCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(MineCourseBean courseBean) {
                        deal_data(courseBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onLoadPurchasedCourseFail(e.message(), true);
                    }
                });
    }

    public void getLoadMoreMyCourse(String type, String category, String teacher, String keyword) {
        // Once the end is reached, no request is made and the view is told again that loading is
        // complete.
        if (!mIsLoadComplete) {
            mModel.getStudyingCourse(mStart, STEP_COUNT, type, category, teacher, keyword)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new CloudSubscriber<MineCourseBean>(mErrorHandler) {
                        @Override
                        public void onNext(MineCourseBean courseBean) {
                            deal_data(courseBean);
                        }

                        @Override
                        public void onFailure(ResponseException e) {
                            mRootView.onLoadPurchasedCourseFail(e.message(), false);
                        }
                    });
        } else if (mRootView != null) 
            mRootView.onLoadCourseComplete();
    }
    
    private void deal_data(MineCourseBean courseBean) {
        // The view is told whether this is a first page before mStart changes, since the check
        // reads the page just loaded.
        mRootView.onLoadPurchasedCourseSucc(mStart == 1, courseBean);

        // Example: page 1 returns 10 items, so mStart becomes 2; page 2 returns 4, so loading is
        // marked complete and mStart stays 2. The list must be non-null.
        if (!courseBean.getList().isEmpty() && courseBean.getList().size() >= STEP_COUNT) 
            mStart++;
        else {
            mIsLoadComplete = true;
            if (mRootView != null) mRootView.onLoadCourseComplete();
        }
    }

    /**
     * 课程筛选初始化
     */
    public List<DownSelectBean> setUpFirstSelectData(Context mContext) {
        DownSelectBean firstBean;

        // Returns four fixed options, with tag ids ALL, LIVE, FREE and CHARGE, and ALL
        // preselected.
        List<DownSelectBean> types = new ArrayList<>();

        firstBean = new DownSelectBean();
        firstBean.setTagName(mContext.getString(R.string.label_all_type));
        firstBean.setTagId("ALL");
        firstBean.select = true;
        types.add(firstBean);

        firstBean = new DownSelectBean();
        firstBean.setTagId("LIVE");
        firstBean.setTagName(mContext.getString(R.string.lable_live_course));
        types.add(firstBean);

        firstBean = new DownSelectBean();
        firstBean.setTagId("FREE");
        firstBean.setTagName(mContext.getString(R.string.label_free_public_course));
        types.add(firstBean);

        firstBean = new DownSelectBean();
        firstBean.setTagId("CHARGE");
        firstBean.setTagName(mContext.getString(R.string.label_cost_course));
        types.add(firstBean);

        return types;
    }

    /**
     * 结合全部课程后的筛选
     */
    public void setUpDownSelectData(MineCourseBean fiterBean, DownSelectView tagDownselectView, DownSelectView descendDownselectView) {
        List<DownSelectBean> data_cate = new ArrayList<>();
        List<DownSelectBean> data_teacher = new ArrayList<>();
        DownSelectBean firstBean;

        // Each category string is used as both tag id and name. A null list leaves the dropdown
        // unchanged, while an empty list sets empty data.
        if (fiterBean.getCatagorys() != null) {
            for (int i = 0; i < fiterBean.getCatagorys().size(); i++) {
                firstBean = new DownSelectBean();
                firstBean.select = i == 0;
                firstBean.setTagId(fiterBean.getCatagorys().get(i));
                firstBean.setTagName(fiterBean.getCatagorys().get(i));
                data_cate.add(firstBean);
            }
            //添加数据源
            tagDownselectView.setData(data_cate);
        }

        // Teacher names follow the same rules as categories: first entry preselected, and the name
        // doubles as the id.
        if (fiterBean.getTeacherNames() != null) {
            for (int i = 0; i < fiterBean.getTeacherNames().size(); i++) {
                firstBean = new DownSelectBean();
                firstBean.select = i == 0;
                firstBean.setTagId(fiterBean.getTeacherNames().get(i));
                firstBean.setTagName(fiterBean.getTeacherNames().get(i));
                data_teacher.add(firstBean);
            }
            //添加数据源
            descendDownselectView.setData(data_teacher);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
