/*
 * Shows a payment result from intent extras and decides where the user goes next. The two static
 * builders create the intent, and the second one adds the from-order flag. initData reads the
 * extras, sets the icon and texts, and on success starts the mTick countdown, posted on the
 * auto-return text view. Every exit goes through leave(): the countdown, the button, the title
 * bar's back and the system back. The mLeft flag lets leave() run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.support.view.TitleBarView;

/**
 * 支付结果。payType: 0 领取，1 微信，3 兑换码，4 余额。A success counts down from 3 and then
 * leaves: to the order list when the payment came from the cart or an order, otherwise back to
 * the page that paid. A failure stays until the user leaves.
 */
public class PayResultActivity extends MySupportActivity {
    public static final String PAY_RESULT = "PAY_RESULT";
    public static final String PAY_TYPE = "PAY_TYPE";
    public static final String FROM_CAR_OR_ORDER = "FROM_CAR_OR_ORDER";

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.iv_payment_status)
    ImageView mIvPayStatus;
    @BindView(R.id.tv_pay_result)
    TextView mTvPayResult;
    @BindView(R.id.tv_auto_return)
    TextView mTvAutoReturn;
    @BindView(R.id.tv_after_payment)
    TextView mTvAfterPayment;

    private boolean mPaySuccess;
    private boolean mFromCarOrOrder;
    /**
     * The seconds still to show; mTick counts it down to 0.
     */
    private int mCountDown = 3;
    /**
     * Set once the page is leaving or destroyed; it stops both mTick and any repeated leave().
     */
    private boolean mLeft;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mLeft) {
                return;
            }
            // Trace from 3: the page shows 3, then 2, then 1, a second apart; on the fourth run,
            // about three seconds in, the count is 0 and the page leaves.
            if (mCountDown <= 0) {
                leave();
                return;
            }
            mTvAutoReturn.setText(mCountDown + getString(R.string.postfix_auto_return));
            mCountDown--;
            mTvAutoReturn.postDelayed(this, 1000);
        }
    };

    public static Intent getPayResultIntent(Context context, boolean paySuccess, int payType) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra(PAY_RESULT, paySuccess);
        intent.putExtra(PAY_TYPE, payType);
        return intent;
    }

    public static Intent getPayResultIntentFromCarOrOrder(Context context, boolean paySuccess, int payType) {
        Intent intent = getPayResultIntent(context, paySuccess, payType);
        intent.putExtra(FROM_CAR_OR_ORDER, true);
        return intent;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPaySuccess = getIntent().getBooleanExtra(PAY_RESULT, false);
        mFromCarOrOrder = getIntent().getBooleanExtra(FROM_CAR_OR_ORDER, false);
        // -1 when the extra is missing, which resultText treats like any payment type that has no
        // strings of its own.
        int payType = getIntent().getIntExtra(PAY_TYPE, -1);
        mTitleBarView.setTitle(getString(R.string.label_pay_result));
        mTitleBarView.setBackListener(v -> leave());
        mTvPayResult.setText(resultText(payType, mPaySuccess));
        if (mPaySuccess) {
            mIvPayStatus.setImageResource(R.mipmap.icon_payment_success);
            mTvAfterPayment.setText(getString(mFromCarOrOrder ? R.string.label_look_order : R.string.label_go_study));
            // The first tick runs right away so that the 3 appears without a delay.
            mTick.run();
        } else {
            mIvPayStatus.setImageResource(R.mipmap.icon_payment_failure);
            // INVISIBLE keeps the text's space in the layout, and no countdown is started for a
            // failure.
            mTvAutoReturn.setVisibility(View.INVISIBLE);
            mTvAfterPayment.setText(R.string.action_return_course);
        }
    }

    private String resultText(int payType, boolean success) {
        // Only 0 and 3 have their own strings; 1, 4 and any other value use the general payment
        // texts.
        switch (payType) {
            case 0:
                return getString(success ? R.string.label_get_success : R.string.label_get_failure);
            case 3:
                return getString(success ? R.string.label_cash_code_success : R.string.label_cash_code_failure);
            default:
                return getString(success ? R.string.label_payment_success : R.string.label_payment_failure);
        }
    }

    @OnClick(R.id.tv_after_payment)
    public void onAfterPayment() {
        leave();
    }

    private void leave() {
        if (mLeft) {
            return;
        }
        mLeft = true;
        // Only a successful payment from the cart or an order goes to the order list. CLEAR_TOP
        // with SINGLE_TOP reuses an OrderActivity already in the task and clears the activities
        // above it; otherwise a new one starts.
        if (mPaySuccess && mFromCarOrOrder) {
            Intent intent = new Intent(this, OrderActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        leave();
    }

    @Override
    protected void onDestroy() {
        mLeft = true;
        // Setting mLeft and removing the pending tick keep mTick from touching the views or
        // calling finish after the activity is destroyed.
        mTvAutoReturn.removeCallbacks(mTick);
        super.onDestroy();
    }
}
