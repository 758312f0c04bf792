/*
 * Loads, page by page, the courses that a given user coupon can be used for, and reports each page
 * or failure to the view. The page number is kept between calls. A first load resets it, and each
 * full page moves it forward, so the next call that is not a first load fetches the following
 * page.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.CouponCourseListContract;
import com.alnolio.pitaya.mvp.model.bean.course.CouponCourseListBean;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 优惠券可用的课程，每页 PAGE_SIZE 门
 */
@ActivityScope
public class CouponCourseListPresenter extends BasePresenter<CouponCourseListContract.Model, CouponCourseListContract.View> {
    private static final int PAGE_SIZE = 20;
    private RxErrorHandler mErrorHandler;
    /**
     * Page number sent with the next request. It starts at 1 and only grows after a full page
     * arrives.
     */
    private int mPage = 1;

    @Inject
    public CouponCourseListPresenter(CouponCourseListContract.Model model, CouponCourseListContract.View rootView,
                                     RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    public void listCouponCourse(boolean isFirst, String userCouponId) {
        if (isFirst) {
            mPage = 1;
        }
        mModel.listCouponCourse(userCouponId, mPage, PAGE_SIZE)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CouponCourseListBean>(mErrorHandler) {
                    @Override
                    public void onNext(CouponCourseListBean bean) {
                        // A missing list becomes empty, so neither the view nor the size check
                        // below ever sees null.
                        if (bean.list == null) {
                            bean.list = new ArrayList<>();
                        }
                        mRootView.onCourseSucc(isFirst, bean);
                        // Example with 20 per page: the first call gets 20 items, so the page goes
                        // to 2. The next call gets 7, so the view is told loading is complete and
                        // the page stays at 2.
                        if (bean.list.size() >= PAGE_SIZE) {
                            mPage++;
                        } else {
                            mRootView.onLoadCourseCompleted();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCourseFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
