/*
 * A text view that acts as a send-code button with a countdown in seconds. A tap checks the phone
 * number in the linked EditText and reports a status to the attached listeners. showSendStatus
 * then runs the outside click listener, shows a sending label and, two seconds later, starts the
 * countdown through the handler. A java.util.Timer posts a tick message each second, and the
 * handler updates the text until the time runs out. onDestroy and onCreate carry the remaining
 * time across a rebuild through the shared PitayaApp.map.
 */
package com.alnolio.pitaya.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.mvp.contract.PhoneLoginContract;
import com.alnolio.pitaya.view.activity.base.modelview.LoginView;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * desc   : 计时器
 */
public class TimeTextView extends AppCompatTextView implements View.OnClickListener{

    /**
     * Status codes passed to the listeners through notifyStatus; the value 2 is also the handler
     * message that starts the countdown.
     */
    public final static int STATUS_TIMER_OK = 1;
    public final static int STATUS_MOBILE_EMPTY = 2;
    public final static int STATUS_REQUEST_INTERFACE = 3;

    /**
     * Countdown length in milliseconds; it is read only when initTimer starts a new count, so
     * setLenght changes the next run, not one in progress.
     */
    private long lenght = 60 * 1000;// 60秒
    private String textafter = "s";
    private String textbefore = "";
    private Timer t;
    private TimerTask tt;
    /**
     * Remaining milliseconds; each tick shows it and then takes 1000 off.
     */
    private long time;
    // 用HashMap保存存取
    private final String TIME = "time";
    /**
     * Keys into PitayaApp.map, written by onDestroy and read by onCreate.
     */
    private final String CTIME = "ctime";

    private Context mContext;
    private EditText mValidatePhone;
    private String mActionType;
    private  IView mViewListener;
    /**
     * The listener must also implement PhoneLoginContract.View, because notifyStatus casts it to
     * that type.
     */
    public void setOnLoginViewListener(IView viewListener) {
        this.mViewListener = viewListener;

    }

    private LoginView mLoginView;
    /**
     * The old sign-in screen's listener; it is told the same statuses as the IView one.
     */
    public void setOnLoginViewListener(LoginView loginView) {
        this.mLoginView = loginView;
    }

    /**
     * Sends the status to whichever listeners are set; the LoginView one receives it widened to a
     * long.
     */
    private void notifyStatus(int status) {
        if (mViewListener != null)
            ((PhoneLoginContract.View)mViewListener).btnValidateTimerListener(status);
        if (mLoginView != null)
            mLoginView.btnValidateTimerListener((long) status);
    }

    public TimeTextView( Context context) {
        super(context);
        this.mContext = context;
        // Registers the view itself as the click handler; the overridden setOnClickListener passes
        // this instance on to super.
        setOnClickListener(this);
    }

    public TimeTextView( Context context,  AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        setOnClickListener(this);
    }

    /**
     * Builds a new Timer and task for each run, because a cancelled Timer or TimerTask cannot be
     * scheduled again, and resets time to the full length.
     */
    private void initTimer() {
        time = lenght;
        t = new Timer();
        tt = new TimerTask() {

            @Override
            public void run() {
                // Runs on the Timer's background thread, so it only posts message 1 and leaves
                // every view change to the handler.
                han.sendEmptyMessage(1);
            }
        };
    }

    /**
     * Each field is null-checked, so this can be called when no timer exists; clearing the
     * references lets initTimer start fresh.
     */
    private void clearTimer() {
        if (tt != null) {
            tt.cancel();
            tt = null;
        }
        if (t != null) {
            t.cancel();
        }
        t = null;
    }

    /**
     * 这里只执行倒计时
     */
    @SuppressLint("HandlerLeak")
    Handler han = new Handler() {
        // The no-argument Handler binds to the looper of the thread that built the view, so ticks
        // from the Timer thread are applied there.
        @Override
        public void handleMessage(Message msg) {
            // Message 2 starts a countdown; any other message, in practice the timer's 1, is a
            // tick.
            if (msg.what == 2) {
                initTimer();
                setText(time / 1000 + textafter);
                setEnabled(false);
                // The first tick fires at once and then every second; it shows the full value
                // again before subtracting.
                t.schedule(tt, 0, 1000);
                //控制ui不再请求计时
                notifyStatus(STATUS_TIMER_OK);

            } else {
                setTextColor(ArmsUtils.getColor(mContext, R.color.colorC3C3C3));
                setText(time / 1000 + textafter);
                // With 60000 ms the ticks show 60s down to 0s; after 0s is shown, time becomes
                // -1000, so the view re-enables and the timer stops after 61 ticks.
                time -= 1000;
                if (time < 0) {
                    setEnabled(true);
                    setText(textbefore);
                    setTextColor(ArmsUtils.getColor(mContext,R.color.colorFF6602));
                    clearTimer();
                }
            }
        }
    };

    private View.OnClickListener mOnclickListener;

    @Override
    public void setOnClickListener(OnClickListener l) {

        // Only this instance goes to super; any other listener is kept aside and runs only through
        // showSendStatus, never directly on a tap.
        if (l instanceof TimeTextView) {
            super.setOnClickListener(l);
            } else {
            this.mOnclickListener = l;
        }
    }

    //设置计时器才有的 onclick事件
    @Override
    public void onClick(View v) {
        // A tap does nothing until an outside listener is set; setValidatePhone must have been
        // called before that, since the field is read without a null check.
        if (mOnclickListener!= null) {

            //判断当前手机号.-string格式
            if (!TextUtils.isEmpty(mValidatePhone.getText().toString()) &&
                    RegexUtils.isMobileExact(mValidatePhone.getText().toString())) {
                //通知UI 点击了了 需要发验证码..
                notifyStatus(STATUS_REQUEST_INTERFACE);
            } else {
                // Reached for an empty number or one that fails the mobile pattern.
                notifyStatus(STATUS_MOBILE_EMPTY);
            }
        }

    }

    /**
     * Runs the outside listener, then disables the view and shows the sending label; two seconds
     * later message 2, the value of STATUS_MOBILE_EMPTY, starts the countdown.
     */
    public void showSendStatus(View v) {
            if (mOnclickListener!= null) {
                mOnclickListener.onClick(v);
                setEnabled(false);
                setText(R.string.label_validate_sending);
                setTextColor(ArmsUtils.getColor(mContext, R.color.colorC3C3C3));
                han.sendEmptyMessageDelayed(STATUS_MOBILE_EMPTY,2000);
            }

    }


    /**
     * Saves the remaining time and the current clock so onCreate can resume. It then drops the
     * context and listeners, stops the timer and removes pending handler messages, so no tick or
     * delayed start reaches the view afterwards.
     */
    public void onDestroy() {
        if (PitayaApp.map == null)
            PitayaApp.map = new HashMap<>();
        PitayaApp.map.put(TIME, time);
        PitayaApp.map.put(CTIME, System.currentTimeMillis());
        this.mContext = null;
        mViewListener = null;
        mLoginView = null;
        clearTimer();
        han.removeCallbacksAndMessages(null);
        Log.e("TimeTextView", "onDestroy");

    }


    public void onCreate(Bundle savedInstanceState) {
        Log.e("TimeTextView", PitayaApp.map + "");
        if (PitayaApp.map != null && PitayaApp.map.size() > 0) {
            // Time elapsed since onDestroy minus the saved remaining time. For example, 40000 ms
            // left and 15000 ms elapsed gives -25000, so the count resumes at 25s; a positive
            // value means the count already ran out, and nothing restarts.
            long lastTime = System.currentTimeMillis() - PitayaApp.map.get(CTIME) - PitayaApp.map.get(TIME);//剩余时间
            // Cleared in every case, so a saved value is used at most once.
            PitayaApp.map.clear();
            if (lastTime <= 0) {
                initTimer();
                time = Math.abs(lastTime);
                t.schedule(tt, 0, 1000);
                setText(time / 1000 + textafter);
                setEnabled(false);
            }
        }

    }


    /**
     * 设置计时时候显示的文本
     */
    public TimeTextView setTextAfter(String text1) {
        // Suffix appended to each number of seconds shown.
        this.textafter = text1;
        return this;
    }

    /**
     * 设置点击之前的文本
     */
    public TimeTextView setTextBefore(String text) {
        this.textbefore = text;
        setText(textbefore);
        return this;
    }

    /**
     * 设置到计时长度
     *
     * @param lenght 时间 默认毫秒
     */
    public TimeTextView setLenght(long lenght) {
        this.lenght = lenght;
        return this;
    }

    public void setValidatePhone(EditText editText) {
        mValidatePhone = editText;
    }

    public void setActionType(String actionType) {
        mActionType = actionType;
    }
}
