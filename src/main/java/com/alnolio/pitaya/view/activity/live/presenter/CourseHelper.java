/*
 * Presenter for the course list and the course introduction. It pages the course index from
 * CourseDataStore 20 at a time for one tag and sends results to the single view, cast to HomeView
 * or CourseIntroView. Status-bar, permission and toast calls pass straight to SystemService.
 * setView must be called before results can reach a screen, and each callback drops its result
 * while the view is null. The paging state in mStart, mIsLoadComplete and mTagId is shared by the
 * load methods and CourseListSubscriber, which advances it or closes it.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import android.support.annotation.ColorRes;
import android.view.View;

import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.course.CourseIndexResponse;
import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.modelview.BaseView;
import com.alnolio.pitaya.view.activity.base.modelview.HomeView;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.base.presenter.Presenter;
import com.alnolio.pitaya.view.fragment.CourseIntroView;
import com.alnolio.pitaya.view.fragment.HomeFragment;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 课程列表Presenter
 */

public class CourseHelper implements Presenter {

    /**
     * Set by CourseHelper_MembersInjector after construction and null until then, so no method
     * here can run before injection.
     */
    @Inject
    SystemService mSystemService;
    @Inject
    CourseDataStore mCourseDataStore;


    /**
     * The one view for every result, cast at each use to HomeView or CourseIntroView. It must
     * implement whichever interface the called method needs.
     */
    private BaseView mBaseView;
    private Subscription mCourseListSubscription;  //课程列表的subscription
    private Subscription mCourseIntroSubscription;//课程详情的Subscriiption

    /**
     * Subscription returned by showToastView. clearSubscriber cancels it together with the two
     * load subscriptions.
     */
    private Subscription mSubscription;

    /**
     * Offset of the next page to request. It grows by 20 after each full page, giving 0, 20, 40
     * and so on.
     */
    private int mStart = 0;
    /**
     * Set once a page returns fewer than 20 courses. After that, loadMoreCourses only reports
     * completion and makes no request.
     */
    private boolean mIsLoadComplete = false;
    /**
     * Tag of the list being paged, kept so that loadMoreCourses asks for the same tag.
     */
    private int mTagId;


    @Inject
    CourseHelper() {
    }


    public void setView(BaseView baseView) {
        mBaseView = baseView;
    }

    public void setFlymeStatusBarDarkMode(BaseActivity activity, boolean darkFont) {
        mSystemService.setFlymeStatusBarDarkMode(activity, darkFont);
    }

    public void updateStatusBarColor(BaseActivity activity) {
        mSystemService.updateStatusBar(activity, R.color.statusBarColor);
    }

    public boolean isDarkStatusBar() {
        return mSystemService.isDarkStatusBar();
    }

    public void requestPermissions(BaseActivity v) {
        mSystemService.requestPermissions(v);
    }

    /**
     * Keeps the returned subscription so that clearSubscriber or onDestroy can cancel it.
     */
    public void showToastView(BaseActivity context, View v, int margin) {
        mSubscription = mSystemService.showToastView(context, v, margin);
    }

    /**
     * 获取课程列表的第一页数据
     *
     * @param tagId 课程标签ID
     */
    public void loadFirstPageCourses(int tagId) {
        // Cancels any pending list, intro or toast work, so a late page from an older tag cannot
        // arrive after this reset.
        clearSubscriber();
        mIsLoadComplete = false;
        mStart = 0;
        mTagId = tagId;
        // Requests offset 0 with a page size of 20. CourseListSubscriber then moves mStart
        // forward.
        mCourseListSubscription = mCourseDataStore.getCourseIndex(mStart, 20, mTagId)
                .subscribe(new CourseListSubscriber());
    }

    /**
     * 加载更多课程列表
     */
    public void loadMoreCourses() {
        if (!mIsLoadComplete) {
            // mStart changes only on success, so cancelling the pending request keeps repeated
            // calls from delivering the same offset twice.
            clearSubscriber();
            mCourseListSubscription = mCourseDataStore
                    .getCourseIndex(mStart, 20, mTagId)
                    .subscribe(new CourseListSubscriber());
        } else {
            // When paging has finished, the view is only told again that nothing more will load.
            if (mBaseView == null) return;
            ((HomeView) mBaseView).onLoadCourseComplete();
        }
    }

    /**
     * 加载课程详情
     */
    public void loadCourseIntroduction(String courseCode, boolean isRequestFavorite) {
        // On success the course goes to the view as a CourseIntroView. A failure passes only the
        // error message.
        mCourseIntroSubscription = mCourseDataStore.getCourseIntroduction(courseCode, isRequestFavorite)
                .subscribe(new CloudSubscriber<CourseBean>() {


                    @Override
                    public void onSuccessful(CourseBean courseBean) {

                        if (mBaseView == null) return;
                        ((CourseIntroView) mBaseView).onCourseIntroLoaded(courseBean);
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mBaseView == null) return;
                        ((CourseIntroView) mBaseView).onCourseIntroLoadedFail(error.getMessage());
                    }


                });
    }

    /**
     * @param colorResId 状态栏颜色Id
     */
    public void updateStatusBar(BaseActivity act, @ColorRes int colorResId) {
        mSystemService.updateStatusBar(act, colorResId);
    }

    /**
     * Unsubscribes and nulls each subscription that is still live. Ones already finished keep
     * their reference.
     */
    private void clearSubscriber() {
        if (mCourseListSubscription != null && !mCourseListSubscription.isUnsubscribed()) {
            mCourseListSubscription.unsubscribe();
            mCourseListSubscription = null;
        }
        if (mCourseIntroSubscription != null && !mCourseIntroSubscription.isUnsubscribed()) {
            mCourseIntroSubscription.unsubscribe();
            mCourseIntroSubscription = null;
        }
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }


    @Override
    public void onDestroy() {
        // Cancels the work first, then drops the view, so any callback that still runs becomes a
        // no-op.
        clearSubscriber();
        if (mBaseView != null) {
            mBaseView = null;
        }
    }

    /**
     * Handles one page of the course index. It reads the outer mStart, so mStart being 0 marks the
     * first page.
     */
    private final class CourseListSubscriber extends CloudSubscriber<CourseIndexResponse> {


        @Override
        public void onSuccessful(CourseIndexResponse courseIndexResponse) {

            // Passes whether this is the first page, judged by mStart still being 0, along with
            // the response.
            if (mBaseView != null) {
                ((HomeView) mBaseView).onLoadCourseIndexSucc(mStart == 0, courseIndexResponse);
                // Only the first page is cached, as JSON under the simple name of the HomeFragment
                // class.
                if (mStart == 0) {
                    ACache.get(GlobalContext.getContext())
                            .put(HomeFragment.class.getSimpleName(), JSONHelper.toJson(courseIndexResponse));
                }
            }


            List<CourseBean> courseList = courseIndexResponse.courseList;
            // A full page of 20 means more may follow. For example, 20 results at mStart 40 move
            // it to 60, while 0 to 19 results end paging. This update runs even when the view is
            // gone.
            if (!courseList.isEmpty() && courseList.size() >= 20) {
                mStart += 20;
            } else {
                mIsLoadComplete = true;
                if (mBaseView != null) {
                    ((HomeView) mBaseView).onLoadCourseComplete();
                }
            }


        }

        @Override
        public void onFailure(ResponseError error) {
            // Paging state is left unchanged, so a later loadMoreCourses asks for the same offset
            // again.
            if (mBaseView != null) {
                ((HomeView) mBaseView).onLoadCourseFail(error.getMessage());
            }
        }


    }


}
