/*
 * Runs course searches, studying-course lookups, and hot-keyword fetches against the injected data
 * store, reporting each result to a search view. Both course operations page by an offset of
 * twenty kept in the shared mStart, which is reset on a first-page call and advanced after each
 * full page. All three operations share one subscription slot. Starting any of them therefore
 * cancels whichever request is still pending, including one of a different kind.
 */
package com.alnolio.pitaya.view.activity.course.presenter;

import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.data.bean.course.HotWordBean;
import com.alnolio.data.config.PerActivity;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.course.modelview.SearchCourseView;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Scoped per activity, so within that scope the injector reuses one instance and mStart persists
 * between calls.
 */
@PerActivity
public class SearchCourseHelper extends BasePresenter<SearchCourseView> {
    @Inject
    CourseDataStore mCourseDataStore;
    private Subscription mSubscription;

    @Inject
    public SearchCourseHelper() {
    }

    public void searchCourse(final boolean firstPage, int fromType, int cateId, String keyword) {
        // Cancelling first stops a stale reply from an earlier search or keyword fetch from
        // advancing mStart or reaching the view.
        onDestroy();
        if (firstPage) {
            mStart = 0;
        }
        mSubscription = mCourseDataStore.searchCourse(20, fromType, mStart, cateId, keyword)
                .subscribe(new CloudSubscriber<CourseNewBean>() {
                    @Override
                    public void onSuccessful(final CourseNewBean couserListBean) {
                        if (mViewCallback != null) {
                            mViewCallback.listCourseSuccess(firstPage, couserListBean);
                            // With mStart at 20, a full page of 20 moves it to 40, while a page of
                            // 5 leaves it at 20 and calls loadAllDataComplete.
                            if (!couserListBean.getCourseList().isEmpty() && couserListBean.getCourseList().size() >= 20) {
                                mStart += 20;
                            } else {
                                mViewCallback.loadAllDataComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(final ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.listCourseFail(error.getMessage());
                        }
                    }
                });
    }

    /**
     * This method shares mStart with searchCourse, so a switch between the two must begin with
     * firstPage true, or the offset left by the other search is reused.
     */
    public void searchMineCourse(final boolean firstPage, int fromType, int sort,String name, String keyword) {
        onDestroy();
        if (firstPage) {
            mStart = 0;
        }
        // The argument order differs from searchCourse: the offset comes first, then the page size
        // of 20.
        mSubscription = mCourseDataStore.getStudyingCourse(mStart,20, fromType, sort, name,keyword)
                .subscribe(new CloudSubscriber<CourseNewBean>() {
                    @Override
                    public void onSuccessful(final CourseNewBean couserListBean) {
                        if (mViewCallback != null) {
                            mViewCallback.listCourseSuccess(firstPage, couserListBean);
                            // The same rule as searchCourse applies: only a full page of 20
                            // advances the offset, and anything shorter signals the end.
                            if (!couserListBean.getCourseList().isEmpty() && couserListBean.getCourseList().size() >= 20) {
                                mStart += 20;
                            } else {
                                mViewCallback.loadAllDataComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(final ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.listCourseFail(error.getMessage());
                        }
                    }
                });
    }


    public void hotKeywords() {
        // This cancel also drops any course search in flight, so calling hotKeywords while a page
        // loads means that page never arrives.
        onDestroy();
        mSubscription = mCourseDataStore.hotKeywords()
                .subscribe(new CloudSubscriber<HotWordBean>() {
                    @Override
                    public void onSuccessful(final HotWordBean bean) {
                        if (mViewCallback != null) {
                            // Keyword results neither touch mStart nor call loadAllDataComplete.
                            mViewCallback.getWorkSucc(bean);
                        }
                    }

                    @Override
                    public void onFailure(final ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.getWorkFail(error.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }

}
