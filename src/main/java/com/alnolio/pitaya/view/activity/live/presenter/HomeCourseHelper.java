/*
 * Presenter for the home course list of one course type. It pages listHomeCourse results from
 * CourseDataStore 20 at a time to the HomeCourseView held in mViewCallback. Status-bar and
 * navigation-bar calls pass through to SystemService. The offset mStart is shared between each
 * request and its callback, and the first page is also cached as JSON. onDestroy also serves as
 * the cancel step before each new request, so at most one list request is live.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import android.content.Context;
import android.support.annotation.ColorRes;

import com.alnolio.data.bean.live.HomeCourseBean;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.live.modelview.HomeCourseView;
import com.alnolio.pitaya.view.fragment.HomeFragment;

import javax.inject.Inject;

import rx.Subscription;

public class HomeCourseHelper extends BasePresenter<HomeCourseView> {

    @Inject
    SystemService mSystemService;
    @Inject
    CourseDataStore mCourseDataStore;

    private Subscription mSubscription;

    @Inject
    public HomeCourseHelper() {
    }

    public void listHomeCourse(final boolean isFirst, final String courseType) {
        // Cancels the previous list request. This is the same step that runs on destroy.
        onDestroy();
        // Calls that are not the first keep mStart, so they request the page after the last full
        // one.
        if (isFirst){
            mStart = 0;
        }
        mSubscription = mCourseDataStore.listHomeCourse(mStart, 20, courseType)
                .subscribe(new CloudSubscriber<HomeCourseBean>() {
                    @Override
                    public void onSuccessful(HomeCourseBean homeCourseBean) {
                        if (mViewCallback == null) return;
                        // The view receives the caller's isFirst, while the cache check below uses
                        // mStart instead.
                        mViewCallback.onCourseSucc(isFirst, homeCourseBean);
                        if (mStart == 0) {
                            // The cache key adds the course type to the simple name of
                            // HomeFragment, so each type keeps its own first page.
                            ACache.get(GlobalContext.getContext())
                                    .put(HomeFragment.class.getSimpleName()+courseType, JSONHelper.toJson(homeCourseBean));
                        }

                        // For example, 20 courses at offset 20 move mStart to 40, and fewer than
                        // 20 tell the view the list is complete. No completion flag is kept, so a
                        // later call asks for the current offset again.
                        if (!homeCourseBean.courseList.isEmpty() && homeCourseBean.courseList.size() >= 20) {
                            mStart += 20;
                        } else {
                            mViewCallback.onCourseComplete();
                        }

                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback == null) return;
                        mViewCallback.onCourseFail(error.getMessage());
                    }
                });

    }



    /**
     * Applies the same dark mode through both of the service's platform-specific setters.
     */
    public void setStatusBarMode(BaseActivity activity, boolean makeDark) {
        mSystemService.setMiuiStatusBarDarkMode(activity, makeDark);
        mSystemService.setFlymeStatusBarDarkMode(activity, makeDark);
    }

    public void updateStatusBarColor(BaseActivity activity, @ColorRes int colorRes) {
        mSystemService.updateStatusBar(activity, colorRes);
    }

    public int getNavigationBarHeight(Context context) {
        return mSystemService.getNavigationBarHeight(context);
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }


    /**
     * Page offset. As an int field it starts at 0, and first-page calls reset it to 0.
     */
    private int mStart;
}
