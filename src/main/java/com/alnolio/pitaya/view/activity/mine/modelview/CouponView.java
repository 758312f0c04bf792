/*
 * Paged coupon results: success carries a reset flag, the coupon list and the full response,
 * alongside a failure message and a completion signal.
 */
package com.alnolio.pitaya.view.activity.mine.modelview;

import com.alnolio.data.network.response.mine.CouponResponse;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

import java.util.List;

public interface CouponView extends IBaseView {
    void onCouponSucc(boolean loadReset, List<CouponResponse.Coupon> list, CouponResponse data);
    void onCouponFail(String msg);
    void onCouponComplete();
}
