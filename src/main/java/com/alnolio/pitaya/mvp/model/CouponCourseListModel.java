/*
 * Fetches one page of the courses a given coupon can be used on. listCouponCourse wraps the user
 * coupon id and paging values in CouponCourseParams inside a RequestBody, sends them through
 * IMineService and returns the stream after DefaultTransformer.io_main().
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.CouponCourseListContract;
import com.alnolio.data.network.request.mine.params.CouponCourseParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.course.CouponCourseListBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 优惠券可用的课程
 */
@ActivityScope
public class CouponCourseListModel extends BaseModel implements CouponCourseListContract.Model {

    @Inject
    public CouponCourseListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CouponCourseListBean> listCouponCourse(String userCouponId, int page, int pageSize) {
        // The service is looked up from the repository manager on every call rather than kept in a
        // field, and each call builds a new request body.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .listCouponCourse(new RequestBody(new CouponCourseParams(userCouponId, page, pageSize)))
                .compose(DefaultTransformer.io_main());
    }
}
