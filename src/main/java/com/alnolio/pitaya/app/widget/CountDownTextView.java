package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.EditText;

import com.alnolio.pitaya.mvp.contract.BindPhoneContract;
import com.alnolio.pitaya.mvp.contract.PitayaLoginContract;
import com.jess.arms.mvp.IView;

/**
 * The "get verification code" button of the sign-in and phone screens. A tap checks the phone
 * number typed in the field given to setValidatePhone: a valid number is handed to the screen
 * (its onPhoneCheckSuccess asks the server for a code), an invalid one gets a message. Once the
 * code is sent the screen calls showSendStatus, and the button counts down ("59s", "58s", ...)
 * and cannot be tapped until it ends. A countdown still running when the screen closes (onDestroy)
 * goes on in the next screen that calls onCreate.
 */
public class CountDownTextView extends AppCompatTextView {

    private static final int COLOR_ENABLED = Color.parseColor("#FF6602");
    private static final int COLOR_COUNTING = Color.parseColor("#C3C3C3");

    /** Where the countdown a closed screen left running ends (elapsed realtime), kept between screens. */
    private static final String PREFS = "count_down_text_view";
    private static final String KEY_END_TIME = "end_time";

    private long mLength = 60 * 1000;
    private String mTextAfter = "s";
    private String mTextBefore = "";
    private long mEndTime;
    private EditText mValidatePhone;
    private IView mViewListener;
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
            // Next tick when the shown whole second changes.
            postDelayed(this, left % 1000 == 0 ? 1000 : left % 1000);
        }
    };

    public CountDownTextView(Context context) {
        this(context, null);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(COLOR_ENABLED);
        super.setOnClickListener(v -> onTap());
    }

    /** Text shown after the seconds while counting, e.g. "s". */
    public CountDownTextView setTextAfter(String textAfter) {
        mTextAfter = textAfter;
        return this;
    }

    /** Text shown while no countdown runs. */
    public CountDownTextView setTextBefore(String textBefore) {
        mTextBefore = textBefore;
        if (mEndTime == 0) {
            setText(textBefore);
        }
        return this;
    }

    /** Length of the countdown in milliseconds. */
    public CountDownTextView setLenght(long length) {
        mLength = length;
        return this;
    }

    /** The screen that is told about the phone check. */
    public void setOnLoginViewListener(IView viewListener) {
        mViewListener = viewListener;
    }

    /** The field holding the phone number to check. */
    public void setValidatePhone(EditText editText) {
        mValidatePhone = editText;
    }

    /** Also told about every tap that passes the phone check. */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    private void onTap() {
        if (mEndTime != 0) {
            return;
        }
        String phone = mValidatePhone == null ? "" : mValidatePhone.getText().toString().replace(" ", "").trim();
        if (!phone.matches("^1\\d{10}$")) {
            if (mViewListener != null) {
                mViewListener.showMessage("请输入正确的手机号码");
            }
            return;
        }
        if (mOnClickListener != null) {
            mOnClickListener.onClick(this);
        }
        if (mViewListener instanceof PitayaLoginContract.View) {
            ((PitayaLoginContract.View) mViewListener).onPhoneCheckSuccess();
        } else if (mViewListener instanceof BindPhoneContract.View) {
            ((BindPhoneContract.View) mViewListener).onPhoneCheckSuccess();
        }
    }

    /** The code has been sent: starts the countdown. */
    public void showSendStatus() {
        startCountDown(SystemClock.elapsedRealtime() + mLength);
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

    private SharedPreferences prefs() {
        return getContext().getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Picks up a countdown that an earlier screen left running. */
    public void onCreate(Bundle savedInstanceState) {
        long left = prefs().getLong(KEY_END_TIME, 0) - SystemClock.elapsedRealtime();
        prefs().edit().remove(KEY_END_TIME).apply();
        // More than a countdown's length left: a time from before the device restarted.
        if (left > 0 && left <= mLength) {
            startCountDown(SystemClock.elapsedRealtime() + left);
        }
    }

    /** Stops ticking and keeps a running countdown for the next screen. */
    public void onDestroy() {
        long left = mEndTime - SystemClock.elapsedRealtime();
        if (left > 0) {
            prefs().edit().putLong(KEY_END_TIME, mEndTime).apply();
        }
        removeCallbacks(mTick);
        mViewListener = null;
    }
}
