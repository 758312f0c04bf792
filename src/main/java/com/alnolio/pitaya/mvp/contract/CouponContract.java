/*
 * A single paged model call lists coupons by status flag. The View gets each page with isFirst,
 * the extracted list and the full response, and failures also carry isFirst.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * 我的优惠券：按状态分页列出
 */
public interface CouponContract {
    interface View extends IView {
        /**
         * The full CouponResponse travels with its extracted list, so fields beyond the list stay
         * available to the View.
         */
        void onCouponSucc(boolean isFirst, List<CouponResponse.Coupon> list, CouponResponse couponResponse);

        void onCouponFail(boolean isFirst, String message);

        void onCouponComplete();
    }

    interface Model extends IModel {
        /** flag: 1 未使用，2 已使用，3 已过期 */
        Observable<CouponResponse> listCoupon(int flag, int page, int pageSize);
    }
}
