/*
 * TextView that counts down before a verification code can be resent. startCountDown runs a Timer
 * ticking once a second whose work is posted to the UI thread; each tick lowers mCount and shows
 * the formatted hint. Once mCount is 0 it stops and shows a text whose tail is a blue, link-like
 * span that calls the resend callback. Starting does not refill mCount, so reset must be called
 * before a new countdown.
 */
package com.alnolio.pitaya.support.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.view.activity.base.modelview.ClickCallback;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class CountDownView extends TextView {
    private static final int COUNT_DOWN_SECONDS = 60;
    private ClickCallback<View> mClickCallback;
    private TimerTask mTimerTask;
    /**
     * Seconds left; changed only by reset and by ticks run on the UI thread.
     */
    int mCount = COUNT_DOWN_SECONDS;
    private Timer mTimer;
    /**
     * Forwards taps to the resend callback and drops the default underline.
     */
    ClickableSpan mClickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            if (mClickCallback != null) {
                mClickCallback.onItemClick(view);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    };

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        mCount = COUNT_DOWN_SECONDS;
    }

    public void startCountDown() {
        // 防止Timer重复启动
        stopCountDown();
        mTimer = new Timer();

        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer thread, while setText must run on the view's
                // thread.
                post(() -> {
                    // The first tick fires at once, so 59 shows first, 0 after 59 s, and the
                    // resend text at 60 s.
                    if (mCount > 0) {
                        --mCount;
                        String hint = String.format(Locale.getDefault(), ResUtils.getString(R.string.hint_verify_code_sent), mCount);
                        setText(hint);
                    } else {
                        stopCountDown();
                        String s1 = ResUtils.getString(R.string.hint_not_receive_verify_code);
                        SpannableString ss = new SpannableString(s1);
                        // The first eight characters stay plain; the rest is clickable and
                        // coloured.
                        ss.setSpan(mClickableSpan, 8, s1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        ss.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.pure_blue)), 8, s1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        setText(ss);
                        // Without LinkMovementMethod the ClickableSpan would receive no taps.
                        setMovementMethod(new LinkMovementMethod());
                    }
                });
            }
        };
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    public void setResendClickListener(ClickCallback<View> clickCallback) {
        mClickCallback = clickCallback;
    }

    public void stopCountDown() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

        if (mTimer != null) {
            // A cancelled Timer cannot be scheduled again, which is why startCountDown always
            // creates a new one.
            mTimer.cancel();
        }
    }
}
