/*
 * Shows the result of a payment passed in through the launching intent, then leaves the screen.
 * getPayResultIntent packs a success flag and a pay type, and onCreate reads them back and picks
 * the result text. On success it starts a countdown; on failure it shows the failure icon and a
 * different button label instead. On success the screen leaves by itself when the countdown ends,
 * or earlier when the user taps the button, and both paths go through gotoMyCourse. The countdown
 * subscription is cancelled on tap and in onDestroy so it cannot fire after the screen is gone.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.data.cache.CacheManager;
import com.alnolio.data.event.RxBus;
import com.alnolio.data.event.RxEvent;
import com.alnolio.data.utils.FormatUtils;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.HomeActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 支付结果
 */

public class PayResultActivity extends BaseActivity {

    /**
     * Extra keys shared by getPayResultIntent, which writes them, and onCreate, which reads them.
     */
    public static final String PAY_RESULT = "PAY_RESULT";
    public static final String PAY_TYPE = "PAY_TYPE";
    @BindView(R.id.iv_payment_status)
    ImageView mIvPayStatus;
    @BindView(R.id.tv_auto_return)
    TextView mTvAutoReturn;
    @BindView(R.id.tv_after_payment)
    TextView mTvAfterPayment;
    @BindView(R.id.tv_pay_result)
    TextView mTvPayResult;

    private Subscription mSubscription;
    private boolean mPaySuccess;
    /**
     * Seconds shown by the countdown. It is read once to size the repeat range, then lowered by
     * each tick, so a full run leaves it at 0.
     */
    private int mCountDown = 3;
    /**
     * -1 when the extra is absent. That matches no case in showPayResultTxt, so the result text
     * stays as the layout set it.
     */
    private int mPayType;

    public static Intent getPayResultIntent(Context context, boolean paySuccess, int payType) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra(PAY_TYPE, payType);
        intent.putExtra(PAY_RESULT, paySuccess);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_result);

        Intent in = getIntent();
        // Opening the screen without extras, for example without going through getPayResultIntent,
        // throws instead of showing a default result.
        if (in == null || in.getExtras() == null) {
            throw new IllegalArgumentException(" pay result should not be null");
        }

        // Binding must come before showPayResultTxt and the branches below, because they all write
        // to the bound views.
        ButterKnife.bind(this);
        mPaySuccess = in.getBooleanExtra(PAY_RESULT, false);
        mPayType = in.getIntExtra(PAY_TYPE, -1);
        showPayResultTxt();
        if (mPaySuccess) {
            autoReturn();
        } else {
            mIvPayStatus.setImageResource(R.drawable.icon_payment_failure);
            mTvAutoReturn.setVisibility(View.INVISIBLE);
            mTvAfterPayment.setText(R.string.action_return_course);
        }
    }

    private void showPayResultTxt() {
        if (mPayType == 3) {
            mTvPayResult.setText(mPaySuccess ? ResUtils.getString(R.string.label_cash_code_success) : ResUtils.getString(R.string.label_cash_code_failure));
        } else if (mPayType == 1) {
            mTvPayResult.setText(mPaySuccess ? ResUtils.getString(R.string.label_payment_success) : ResUtils.getString(R.string.label_payment_failure));
        } else if (mPayType == 0) {
            mTvPayResult.setText(mPaySuccess ? ResUtils.getString(R.string.label_get_success) : ResUtils.getString(R.string.label_get_failure));
        }
        // Types 1 and 4 share the payment labels, while 0 and 3 each have their own success and
        // failure pair. Any other type sets no text here.
        switch (mPayType) {
            case 0:
                mTvPayResult.setText(mPaySuccess ? ResUtils.getString(R.string.label_get_success) : ResUtils.getString(R.string.label_get_failure));
                break;
            case 1:
            case 4:
                mTvPayResult.setText(mPaySuccess ? ResUtils.getString(R.string.label_payment_success) : ResUtils.getString(R.string.label_payment_failure));
                break;
            case 3:
                mTvPayResult.setText(mPaySuccess ? ResUtils.getString(R.string.label_cash_code_success) : ResUtils.getString(R.string.label_cash_code_failure));
                break;
        }
    }

    @OnClick(R.id.tv_after_payment)
    public void onAfterPayment() {
        // The countdown is stopped first so that its onCompleted cannot call gotoMyCourse a second
        // time after this tap.
        cancelSubscriber();
        if (mPaySuccess) {
            // Only on success, an RxEvent carrying 10 is posted to the shared bus before the
            // screen leaves.
            RxBus.getInstance().post(new RxEvent(10));
            gotoMyCourse();
        } else {
            finish();
        }
    }

    /**
     * just(1) emits at once, then is resubscribed two more times, each after a one-second timer.
     * onCompleted fires after the last one, about two seconds in.
     */
    private void autoReturn() {
        mSubscription = Observable.just(1)
                .repeatWhen(
                        completed -> completed
                                .zipWith(Observable.range(1, mCountDown - 1), (aVoid, integer) -> integer)
                                .flatMap(integer -> Observable.timer(1, TimeUnit.SECONDS)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    // Runs once the repeats are used up, about two seconds after the first tick.
                    @Override
                    public void onCompleted() {
                        mTvAutoReturn.setVisibility(View.INVISIBLE);
                        gotoMyCourse();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // The post-decrement shows the value before lowering it. Starting from 3,
                        // the three ticks display 3, 2 and 1.
                        mTvAutoReturn.setText(FormatUtils.postfixFormat(String.valueOf(mCountDown--), getString(R.string.postfix_auto_return)));
                    }
                });
    }

    private void cancelSubscriber() {
        // The guard makes this harmless to call from both the click handler and onDestroy, even
        // when autoReturn never ran.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    private void gotoMyCourse() {
        // A missing or empty cached value (TextUtils.isEmpty treats null as empty) sends the user
        // to choose an industry first; any other value goes to HomeActivity.
        String isComplete = CacheManager.getString("KEY_REMOTE_USER_INDUSTRY");
        Intent in;
        if (TextUtils.isEmpty(isComplete)) {
            in = new Intent(this, IndustrySelectActivity.class);
        } else {
            in = new Intent(this, HomeActivity.class);
        }
        // With CLEAR_TOP and SINGLE_TOP, if the target is already in the task, the activities
        // above it are closed and that existing instance receives the intent instead of a new one
        // being created.
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        in.putExtra("SHOW_MINE", true);
        startActivity(in);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelSubscriber();
    }
}
