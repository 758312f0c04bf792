package com.alnolio.pitaya.support.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.alnolio.pitaya.view.activity.base.modelview.LoginView;

/**
 * The "get verification code" button of the old sign-in screen. A tap reports to the LoginView
 * whether the phone number in the field given to setValidatePhone is valid
 * (STATUS_REQUEST_INTERFACE) or not (STATUS_MOBILE_EMPTY). The screen then calls showSendStatus:
 * the button shows "发送中...", and 2 seconds later starts counting down and reports
 * STATUS_TIMER_OK, on which the screen asks for the code. A countdown still running when the screen
 * closes goes on in the next one.
 */
public class TimeTextView extends AppCompatTextView {

    public static final long STATUS_TIMER_OK = 1;
    public static final long STATUS_MOBILE_EMPTY = 2;
    public static final long STATUS_REQUEST_INTERFACE = 3;

    private static final int COLOR_ENABLED = Color.parseColor("#FF6602");
    private static final int COLOR_COUNTING = Color.parseColor("#C3C3C3");

    /** Where a running countdown ends (elapsed realtime), kept between screens; 0 when none runs. */
    private static long sEndTime;

    private long mLength = 60 * 1000;
    private String mTextAfter = "s";
    private String mTextBefore = "";
    private long mEndTime;
    private EditText mValidatePhone;
    private String mActionType;
    private LoginView mViewListener;
    private OnClickListener mOnClickListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = mEndTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                stopCountDown();
                return;
            }
            setText((left + 999) / 1000 + mTextAfter);
            postDelayed(this, left % 1000 == 0 ? 1000 : left % 1000);
        }
    };

    private final Runnable mStartAfterSending = () -> {
        startCountDown(SystemClock.elapsedRealtime() + mLength);
        if (mViewListener != null) {
            mViewListener.btnValidateTimerListener(STATUS_TIMER_OK);
        }
    };

    public TimeTextView(Context context) {
        this(context, null);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(COLOR_ENABLED);
        super.setOnClickListener(v -> onTap());
    }

    public TimeTextView setTextAfter(String textAfter) {
        mTextAfter = textAfter;
        return this;
    }

    public TimeTextView setTextBefore(String textBefore) {
        mTextBefore = textBefore;
        if (mEndTime == 0) {
            setText(textBefore);
        }
        return this;
    }

    /** Length of the countdown in milliseconds. */
    public TimeTextView setLenght(long length) {
        mLength = length;
        return this;
    }

    public void setOnLoginViewListener(LoginView viewListener) {
        mViewListener = viewListener;
    }

    public void setValidatePhone(EditText editText) {
        mValidatePhone = editText;
    }

    /** What the code is asked for (login, bind, ...), as the screen passes it on. */
    public void setActionType(String actionType) {
        mActionType = actionType;
    }

    public String getActionType() {
        return mActionType;
    }

    /** Called on each tap, before the phone check is reported. */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    private void onTap() {
        if (mEndTime != 0) {
            return;
        }
        if (mOnClickListener != null) {
            mOnClickListener.onClick(this);
        }
        String phone = mValidatePhone == null ? "" : mValidatePhone.getText().toString().replace(" ", "").trim();
        if (mViewListener != null) {
            mViewListener.btnValidateTimerListener(phone.matches("^1\\d{10}$") ? STATUS_REQUEST_INTERFACE : STATUS_MOBILE_EMPTY);
        }
    }

    /** The code request is going out: shows "发送中..." and starts the countdown 2 seconds later. */
    public void showSendStatus(View v) {
        if (mEndTime != 0) {
            return;
        }
        removeCallbacks(mStartAfterSending);
        setEnabled(false);
        setTextColor(COLOR_COUNTING);
        setText("发送中...");
        postDelayed(mStartAfterSending, 2000);
    }

    private void startCountDown(long endTime) {
        removeCallbacks(mTick);
        mEndTime = endTime;
        setEnabled(false);
        setTextColor(COLOR_COUNTING);
        mTick.run();
    }

    private void stopCountDown() {
        removeCallbacks(mTick);
        mEndTime = 0;
        setEnabled(true);
        setTextColor(COLOR_ENABLED);
        setText(mTextBefore);
    }

    /** Picks up a countdown that an earlier screen left running. */
    public void onCreate(Bundle savedInstanceState) {
        if (sEndTime > SystemClock.elapsedRealtime()) {
            long endTime = sEndTime;
            sEndTime = 0;
            startCountDown(endTime);
        } else {
            sEndTime = 0;
        }
    }

    /** Stops ticking and keeps a running countdown for the next screen. */
    public void onDestroy() {
        sEndTime = mEndTime;
        removeCallbacks(mTick);
        removeCallbacks(mStartAfterSending);
        mViewListener = null;
    }
}
