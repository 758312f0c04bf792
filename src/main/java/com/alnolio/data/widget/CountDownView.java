package com.alnolio.data.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

/**
 * The verification code countdown: "60秒后重新发送" down to 0, then "收不到验证码？重新发送"
 * with a clickable "重新发送" that calls the resend listener.
 */
public class CountDownView extends TextView {
    private static final int COUNT_DOWN_SECONDS = 60;
    private static final String HINT_COUNTING = "%d秒后重新发送";
    private static final String HINT_PREFIX = "收不到验证码？";
    private static final String HINT_RESEND = "重新发送";
    private static final int RESEND_COLOR = Color.parseColor("#1E88E5");

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mCount = COUNT_DOWN_SECONDS;
    private View.OnClickListener mResendListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mCount > 0) {
                setMovementMethod(null);
                setText(String.format(Locale.getDefault(), HINT_COUNTING, mCount));
                mCount--;
                mHandler.postDelayed(this, 1000L);
            } else {
                showResend();
            }
        }
    };

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Puts the count back to 60 seconds. */
    public void reset() {
        mCount = COUNT_DOWN_SECONDS;
    }

    /** Starts (or restarts) counting down from the current count, one step a second. */
    public void startCountDown() {
        stopCountDown();
        mHandler.post(mTick);
    }

    public void stopCountDown() {
        mHandler.removeCallbacks(mTick);
    }

    /** Called when the user taps "重新发送". */
    public void setResendClickListener(View.OnClickListener listener) {
        mResendListener = listener;
    }

    private void showResend() {
        String text = HINT_PREFIX + HINT_RESEND;
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (mResendListener != null) {
                    mResendListener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(RESEND_COLOR);
                ds.setUnderlineText(false);
            }
        }, HINT_PREFIX.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(ss);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCountDown();
        super.onDetachedFromWindow();
    }
}
