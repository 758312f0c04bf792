/*
 * Backs the home screen: the model fetches the splash data, a system variable by key, a Boolean
 * token result, user info and packaged coupons, each as an Observable. The view exposes its
 * Activity and RxPermissions for permission requests and receives share info and the coupon list.
 */
package com.alnolio.pitaya.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.app.SplashBean;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
    interface View extends IView {
        void onShareWxInfoSuccess(String imageUrl,SystemVariableResponse systemVariableResponse);

        RxPermissions getRxPermissions();

        Activity getActivity();

        /**
         * count is passed beside couponList as its own int rather than being derived from the list
         * here.
         */
        void onCouponSuccss(List<CouponResponse.Coupon> couponList, int count);
    }

    interface Model extends IModel {

        Observable<SplashBean> getSplash();

        Observable<SystemVariableResponse> getSystemVariable(String key);

        /**
         * getToken emits only a Boolean, not the token value itself.
         */
        Observable<Boolean> getToken();

        Observable<UserInfoBean> getUserInfo();

        Observable<CouponResponse> listPackCoupon();

    }
}
