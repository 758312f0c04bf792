/*
 * Builds the option lists for a course list screen's cascading drop-down filters and loads course
 * pages of 20 from the model, passing the results to the view. The first-level options are a fixed
 * set of four course kinds. The second and third levels are built from the category and teacher
 * lists inside a loaded HomeCourseBean, so those setup methods need a bean from a finished
 * listCourse call. Paging state lives in mStart: listCourse resets it on a refresh and advances it
 * only after a full page arrives. Each network call is bound to the view's lifecycle and reports
 * success or failure back through the view.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.widget.DownSelectView;
import com.alnolio.pitaya.mvp.contract.CourseListContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 课程列表
 */
@ActivityScope
public class CourseListPresenter extends BasePresenter<CourseListContract.Model, CourseListContract.View> {
    /**
     * Handed to every CloudSubscriber so request errors go through the shared handler; onDestroy
     * clears it along with the other three injected helpers.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Page number requested next, starting at 1. After two full pages of 20 it is 3. After a short
     * page it stays where it is, because no more data is expected.
     */
    private int mStart = 1;

    @Inject
    public CourseListPresenter(CourseListContract.Model model, CourseListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class tears down, so nothing in this presenter may use these
        // helpers once onDestroy has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 初始化课程下拉选项 课程类别
     */
    public List<DownSelectBean> setUpFirstSelectData(Context context, String courseType) {
        // Returns four options with ids "0" to "3" in a fixed order on both branches; only the
        // selection flags depend on courseType.
        List<DownSelectBean> list = new ArrayList<>();

        // With no current filter, the first option (all types) starts selected.
        if (TextUtils.isEmpty(courseType)) {
            DownSelectBean bean = new DownSelectBean();
            bean.setTagName(context.getString(R.string.label_all_type));
            bean.setTagId("0");
            bean.select = true;

            DownSelectBean bean1 = new DownSelectBean();
            bean1.setTagId("1");
            bean1.setTagName(context.getString(R.string.lable_live_course));

            DownSelectBean bean2 = new DownSelectBean();
            bean2.setTagId("2");
            bean2.setTagName(context.getString(R.string.label_free_public_course));

            DownSelectBean bean3 = new DownSelectBean();
            bean3.setTagId("3");
            bean3.setTagName(context.getString(R.string.label_cost_course));
            list.add(bean);
            list.add(bean1);
            list.add(bean2);
            list.add(bean3);
        } else {
            DownSelectBean bean = new DownSelectBean();
            bean.setTagName(context.getString(R.string.label_all_type));
            bean.setTagId("0");
            // A non-empty courseType is compared with each option's localized label, not its id.
            // Passing the live-course label selects id "1". A value that matches no label leaves
            // every option unselected.
            if (courseType.equals(context.getString(R.string.label_all_type))) {
                bean.select = true;
            }

            DownSelectBean bean1 = new DownSelectBean();
            bean1.setTagId("1");
            bean1.setTagName(context.getString(R.string.lable_live_course));
            if (courseType.equals(context.getString(R.string.lable_live_course))) {
                bean1.select = true;
            }

            DownSelectBean bean2 = new DownSelectBean();
            bean2.setTagId("2");
            bean2.setTagName(context.getString(R.string.label_free_public_course));
            if (courseType.equals(context.getString(R.string.label_free_public_course))) {
                bean2.select = true;
            }

            DownSelectBean bean3 = new DownSelectBean();
            bean3.setTagId("3");
            bean3.setTagName(context.getString(R.string.label_cost_course));
            if (courseType.equals(context.getString(R.string.label_cost_course))) {
                bean3.select = true;
            }

            list.add(bean);
            list.add(bean1);
            list.add(bean2);
            list.add(bean3);
        }

        return list;
    }

    /**
     * 获取课程列表，每页 20 条
     *
     * @param isFirst      是否是第一次加载数据  刷新 true  加载更多数据false
     */
    public void listCourse(boolean isFirst, int courseType, String categoryId, String teacherId, String sort) {

        // A refresh restarts from page 1; a load-more keeps the page that the last full response
        // advanced to.
        if (isFirst) {
            mStart = 1;
        }

        // The page size is fixed at 20 and must match the threshold below that decides whether
        // more pages remain.
        mModel.listCourse(mStart, 20, courseType, categoryId, teacherId, sort)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<HomeCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(HomeCourseBean bean) {
                        if (mRootView != null) {
                            mRootView.listCourseSuccess(isFirst, bean);

                            // Fewer than 20 items means this was the last page. For example, 13
                            // items ends paging and leaves mStart unchanged, while exactly 20
                            // items moves mStart from 1 to 2 for the next load-more call.
                            if (bean.courseList.isEmpty() || bean.courseList.size() < 20) {
                                mRootView.loadAllDataComplete();
                            } else {
                                mStart++;
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Passes isFirst so the view can tell a failed refresh from a failed
                        // load-more.
                        mRootView.listCourseFail(e.message(), isFirst);
                    }
                });
    }


    /**
     * 设置第二级下拉
     *
     * @param type    选中的类别名称，为空时默认选中第一项
     */
    public void setUpSecondSelectData(HomeCourseBean courses, DownSelectView views, String type) {

        // Each category becomes one option: its id is the numeric categoryId turned into a string,
        // and its label is the category name.
        List<DownSelectBean> list = new ArrayList<>();
        // With no chosen type, the first category is forced selected and the rest keep the select
        // flag carried in the bean.
        if (TextUtils.isEmpty(type)) {
            for (int i = 0; i < courses.categoryList.size(); i++) {
                DownSelectBean downSelectBean = new DownSelectBean();
                if (i == 0) {
                    downSelectBean.select = true;
                } else {
                    downSelectBean.select = courses.categoryList.get(i).select;
                }
                downSelectBean.setTagId(courses.categoryList.get(i).categoryId + "");
                downSelectBean.setTagName(courses.categoryList.get(i).categoryName);
                list.add(downSelectBean);
            }

            views.setData(list);
        } else {
            for (int i = 0; i < courses.categoryList.size(); i++) {
                DownSelectBean bean = new DownSelectBean();
                // The category whose name equals type is selected, and the others keep their own
                // flag. More than one entry can end up marked if the bean already carried flags.
                if (type.equals(courses.categoryList.get(i).categoryName)) {
                    bean.select = true;
                } else {
                    bean.select = courses.categoryList.get(i).select;
                }
                bean.setTagId("" + courses.categoryList.get(i).categoryId);
                bean.setTagName(courses.categoryList.get(i).categoryName);
                list.add(bean);
            }

            views.setData(list);
        }
    }

    /**
     * 设置第三级下拉选
     */
    public void setUpThirdDownSelectData(HomeCourseBean courseBean, DownSelectView views) {
        // Marks the first category and the first teacher selected in the passed bean itself, so
        // the caller's data changes. An empty category list makes get(0) throw, so the bean must
        // hold at least one category.
        courseBean.categoryList.get(0).select = true;
        // The teacher list may be empty; then no teacher is marked and the view receives an empty
        // list.
        if (courseBean.teacherList.size() > 0) {
            courseBean.teacherList.get(0).select = true;
        }

        List<DownSelectBean> categoryList = new ArrayList<>();
        List<DownSelectBean> teacherList = new ArrayList<>();

        for (int i = 0; i < courseBean.categoryList.size(); i++) {
            DownSelectBean bean = new DownSelectBean();
            bean.select = courseBean.categoryList.get(i).select;
            bean.setTagId("" + courseBean.categoryList.get(i).categoryId);
            bean.setTagName(courseBean.categoryList.get(i).categoryName);
            categoryList.add(bean);
        }

        for (int j = 0; j < courseBean.teacherList.size(); j++) {
            DownSelectBean bean1 = new DownSelectBean();
            bean1.select = courseBean.teacherList.get(j).select;
            bean1.setTagId("" + courseBean.teacherList.get(j).teacherId);
            bean1.setTagName(courseBean.teacherList.get(j).teacherName);
            teacherList.add(bean1);
        }

        // The view is given the teacher options built in the second loop.
        views.setData(teacherList);

    }
}
