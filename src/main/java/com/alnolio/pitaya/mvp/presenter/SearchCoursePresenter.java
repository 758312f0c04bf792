/*
 * Drives a course search screen: it asks the contract's Model for hot keywords, the teacher and
 * category lists, paged search results and related-keyword suggestions, and passes each result or
 * failure message to the View through matching callbacks. Each request is tied to the view's
 * lifecycle through RxLifecycleUtils and is handled by a CloudSubscriber built with the shared
 * error handler. The only state kept between calls is mStart, the page counter for searchCourse,
 * which a first-page call resets. The remaining methods build DownSelectBean tag lists for the
 * filter drop-downs without any network call.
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
import com.alnolio.pitaya.mvp.contract.SearchCourseContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.SearchCategoryBean;
import com.alnolio.pitaya.mvp.model.bean.login.RelateSearchBean;
import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;
import com.alnolio.pitaya.mvp.model.bean.mine.HotWordBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SearchCoursePresenter extends BasePresenter<SearchCourseContract.Model, SearchCourseContract.View> {

    /**
     * Handed to every CloudSubscriber this presenter creates. It is cleared in onDestroy, so a
     * request started after that gets a null handler.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Page index for searchCourse. A first-page call resets it to 0, and it grows by one only when
     * a page comes back full (20 items), so it counts pages, not items.
     */
    private int mStart;

    /**
     * Of the injected dependencies only the model, view and error handler are kept; the
     * application, image loader and app manager are accepted but not stored.
     */
    @Inject
    public SearchCoursePresenter(SearchCourseContract.Model model, SearchCourseContract.View view, RxErrorHandler errorHandler,
                                 Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        mErrorHandler = errorHandler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
    }

    /**
     * Fetches hot search keywords. Success hands the whole HotWordBean to getWorkSucc, and failure
     * hands the error text to getWorkFail.
     */
    public void hotKeywords() {
        mModel.hotKeywords().compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CloudSubscriber<HotWordBean>(mErrorHandler) {
            @Override
            public void onNext(HotWordBean response) {
                mRootView.getWorkSucc(response);
            }

            @Override
            public void onFailure(ResponseException e) {
                mRootView.getWorkFail(e.message());
            }
        });
    }

    /**
     * Loads the teacher and category data in one SearchCategoryBean. Its nested TeacherListBean
     * and CategoryListBean types are the inputs the two drop-down builders below take.
     */
    public void teacherAndCategory() {
        mModel.teacherAndCategory().compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CloudSubscriber<SearchCategoryBean>(mErrorHandler) {
            @Override
            public void onNext(SearchCategoryBean response) {
                mRootView.getTeacherAndCategorySuccess(response);
            }

            @Override
            public void onFailure(ResponseException e) {
                mRootView.getTeacherAndCategoryFail(e.message());
            }
        });
    }

    /**
     * Requests one page of 20 courses filtered by type, keyword, teacher and category. Example:
     * isFirst=true sets mStart to 0 and asks for page 0, and 20 results raise mStart to 1. The
     * next call with isFirst=false asks for page 1; if it returns 7 items, loadAllDataComplete is
     * signalled and mStart stays 1.
     */
    public void searchCourse(final boolean isFirst, int courseType, String keyWord, String teacherId, String categoryId) {
        if (isFirst) {
            mStart = 0;
        }
        mModel.searchCourse(mStart, 20, courseType, keyWord, teacherId, categoryId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<HomeCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(HomeCourseBean homeCourseBean) {
                        if (mRootView != null) {
                            mRootView.listCourseSuccess(isFirst, homeCourseBean);
                            // A page shorter than 20, including an empty one, ends paging. Only a
                            // full page advances mStart, so calling again after the end asks for
                            // the same page.
                            if (homeCourseBean.content.isEmpty() || homeCourseBean.content.size() < 20) {
                                mRootView.loadAllDataComplete();
                            } else {
                                mStart++;
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * Fetches keyword suggestions for the given text and passes the returned list to
     * relateSearchCourseSuccess, hiding the loading indicator afterwards.
     */
    public void relateSearchCourse(String keyWord) {
        mModel.relateSearchCourse(keyWord)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<List<RelateSearchBean.RelateSearchInnerBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<RelateSearchBean.RelateSearchInnerBean> relateSearchBean) {
                        mRootView.relateSearchCourseSuccess(relateSearchBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                    }
                });
    }

    /**
     * Builds the fixed course-type filter: four tags with ids "0" to "3", labels read from string
     * resources through the given context, and only the first preselected. A new list is built on
     * every call.
     */
    public List<DownSelectBean> setUpRightSelectData(Context context) {
        List<DownSelectBean> tags = new ArrayList<>();
        DownSelectBean downSelectBean = new DownSelectBean();
        downSelectBean.setTagName(context.getString(R.string.label_all_type));
        downSelectBean.setTagId("0");
        downSelectBean.select = true;
        tags.add(downSelectBean);

        downSelectBean = new DownSelectBean();
        downSelectBean.setTagId("1");
        downSelectBean.setTagName(context.getString(R.string.lable_live_course));
        tags.add(downSelectBean);

        downSelectBean = new DownSelectBean();
        downSelectBean.setTagId("2");
        downSelectBean.setTagName(context.getString(R.string.label_free_public_course));
        tags.add(downSelectBean);

        downSelectBean = new DownSelectBean();
        downSelectBean.setTagId("3");
        downSelectBean.setTagName(context.getString(R.string.label_cost_course));
        tags.add(downSelectBean);
        return tags;
    }

    /**
     * Marks the first category selected, copies every category into a DownSelectBean with its id
     * as text, its name and its selected flag, and gives the list to the view. The list must not
     * be empty, since get(0) throws IndexOutOfBoundsException. The flag is set on the caller's own
     * first item, so it stays set there.
     */
    public void setLeftUpDownSelectData(List<SearchCategoryBean.CategoryListBean> categoryList, DownSelectView downSelectView) {
        categoryList.get(0).select = true;
        List<DownSelectBean> tags = new ArrayList<>();
        for (int i = 0; i < categoryList.size(); i++) {
            DownSelectBean downSelectBean = new DownSelectBean();
            downSelectBean.select = categoryList.get(i).select;
            // String concatenation turns the numeric id into the text setTagId takes.
            downSelectBean.setTagId(categoryList.get(i).categoryId + "");
            downSelectBean.setTagName(categoryList.get(i).categoryName);
            tags.add(downSelectBean);
        }

        downSelectView.setData(tags);
    }

    /**
     * Same mapping as the category builder but for teachers, using id and teacherName. The first
     * teacher is forced to selected, and an empty list throws on get(0).
     */
    public void setTeacherUpDownSelectData(List<SearchCategoryBean.TeacherListBean> teacherList, DownSelectView downSelectView) {
        teacherList.get(0).select = true;
        List<DownSelectBean> tags = new ArrayList<>();
        for (int i = 0; i < teacherList.size(); i++) {
            DownSelectBean downSelectBean = new DownSelectBean();
            downSelectBean.select = teacherList.get(i).select;
            downSelectBean.setTagId(teacherList.get(i).id + "");
            downSelectBean.setTagName(teacherList.get(i).teacherName);
            tags.add(downSelectBean);
        }

        downSelectView.setData(tags);
    }
}
