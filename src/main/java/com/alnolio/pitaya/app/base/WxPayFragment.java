/*
 * Handles the WeChat pay result for fragments that take payments, using the same steps as the
 * activity base but listening under a different event tag. commonWxCallback reads the order code
 * and prepay info from the subclass and then branches on 0, -1 or -2, and it does nothing on a
 * charge page or for other codes. A run of -1 results triggers up to three delayed order
 * re-creations counted in mRetryCount. On a cancel the snackbar is built on the host activity's
 * content view, and the loading dialog uses the host activity, so both need the fragment to be
 * attached.
 */
package com.alnolio.pitaya.app.base;

import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;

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

public abstract class WxPayFragment<P extends IPresenter> extends MySupportFragment<P> {


    /**
     * Counts automatic re-creations after -1 results; its range is 0 to 3.
     */
    private int mRetryCount;

    /**
     * Refreshed on each callback and read only by the cancel branch's tracking call.
     */
    private String mWXOrderCode;

    private PayInfoResponse mPrePayInfoBean;

    /**
     * This tag is separate from the activity base's, so a result reaches only the subscribers
     * registered under it.
     */
    @Subscriber(tag = "EVENT_WX_PAY_RESULT_FOR_OFFLINE_CLASS")
    public void WXpayResult(Integer errorCode) {
        commonWxCallback(errorCode);
    }

    public void commonWxCallback(Integer errorCode) {
        mWXOrderCode = geWXOrderCode();
        mPrePayInfoBean = gePrePayInfoBean();

        if (!getIsChargePage()) {
            switch (errorCode) {
                case 0://支付成功
                    checkWXOrder(geWXOrderCode());
                    hideLoading();
                    mRetryCount = 0;
                    break;
                case -1://支付失败(code截获，sign错误，app未注册)
                    // Example: a fourth -1 in a row sees the count at 3, so it skips the retry and
                    // reports failure.
                    if (mRetryCount < 3) {
                        mRetryCount++;
                        // The one-second delay is applied to the emitted count, and
                        // creatWXPayOrder runs on the main thread afterwards.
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
                    // getActivity() is dereferenced here, so a detached fragment would throw at
                    // this line.
                    Snackbar.make(getActivity().getWindow().getDecorView().findViewById(android.R.id.content), getString(R.string.tips_payment_cancel), Snackbar.LENGTH_SHORT).show();
                    hideLoading();
                    // A cancel, a success or running out of retries sets the retry count back to 0.
                    mRetryCount = 0;
                    SAUtils.trackWxPay(mPrePayInfoBean, mWXOrderCode);
                    break;
            }
        }
    }


    public void showLoading() {
        // The dialog is tied to the host activity rather than to the fragment.
        CustomProgressDialog.showLoading(getActivity());
    }

    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    /**
     * Returning true makes every result a no-op.
     */
    public abstract boolean getIsChargePage();

    public abstract void checkWXOrder(String orderCode);

    public abstract String geWXOrderCode();

    /**
     * Called once per scheduled retry, after the delay.
     */
    public abstract void creatWXPayOrder();

    public abstract void saTrackPayResult(boolean isSuccess);

    public abstract PayInfoResponse gePrePayInfoBean();


}
