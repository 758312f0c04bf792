/*
 * Handles the WeChat pay result for activities that take payments. Subclasses supply the order
 * code, the prepay info and the charge-page flag, and they are called back to verify a paid order,
 * to re-create an order or to record a failed outcome. The event handler forwards the integer
 * result to commonWxCallback, which reads the subclass state and then branches on 0, -1 or -2; any
 * other code does nothing. A run of -1 results schedules up to three re-creations, one second
 * apart, before a failure message is shown.
 */
package com.alnolio.pitaya.app.base;

import android.support.annotation.NonNull;

import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

/**
 * 需要支持微信支付页面的父类  用于统一处理提示
 */
public abstract class WxPayBaseActivity<P extends IPresenter> extends MySupportActivity<P> {

    /**
     * Counts automatic re-creations of the order after a -1 result. It is reset by a success, a
     * cancel (-2), or once the retries are used up.
     */
    private int mRetryCount;

    /**
     * Taken from geWXOrderCode at the start of each callback; only the cancel branch reads it, for
     * the tracking call.
     */
    private String mWXOrderCode;

    /**
     * Captured together with the order code; it is likewise read only when the user cancels.
     */
    private PayInfoResponse mPrePayInfoBean;

    /**
     * Entry point for results posted under this tag; it only forwards to commonWxCallback.
     */
    @Subscriber(tag = "EVENT_WX_PAY_RESULT_LISTENER")
    public void WXpayResult(Integer errorCode) {
        commonWxCallback(errorCode);
    }

    public void commonWxCallback(Integer errorCode) {
        mWXOrderCode = geWXOrderCode();
        mPrePayInfoBean = gePrePayInfoBean();
        // On a charge page every result is ignored: loading stays up and no retry is counted.
        if (!getIsChargePage()) {

            switch (errorCode) {
                case 0://支付成功
                    checkWXOrder(geWXOrderCode());
                    hideLoading();
                    mRetryCount = 0;
                    break;
                case -1://支付失败(code截获，sign错误，app未注册)
                    // Results 1, 2 and 3 of a run each schedule a re-creation; the fourth
                    // consecutive -1 finds the count at 3 and takes the failure branch.
                    if (mRetryCount < 3) {
                        mRetryCount++;
                        // The loading dialog stays up during the one-second wait, and
                        // creatWXPayOrder then runs on the main thread.
                        Observable.just(mRetryCount).delay(1000, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                integer -> creatWXPayOrder());
                    } else {
                        saTrackPayResult(false);
                        showMessage(getString(R.string.tips_payment_fail));
                        hideLoading();
                        mRetryCount = 0;
                    }
                    break;
                case -2://支付取消
                    saTrackPayResult(false);
                    showMessage(getString(R.string.tips_payment_cancel));
                    hideLoading();
                    mRetryCount = 0;
                    // Tracking uses the values that were read at the top of this call.
                    SAUtils.trackWxPay(mPrePayInfoBean, mWXOrderCode);
                    break;
            }
        }
    }

    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    /**
     * A null message throws before any snackbar is made.
     */
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public abstract boolean getIsChargePage();

    public abstract void checkWXOrder(String orderCode);

    public abstract String geWXOrderCode();

    /**
     * Called once for each scheduled retry, on the main thread.
     */
    public abstract void creatWXPayOrder();

    /**
     * This class only ever calls it with false, on a cancel or once the retries run out.
     */
    public abstract void saTrackPayResult(boolean isSuccess);

    public abstract PayInfoResponse gePrePayInfoBean();

}
