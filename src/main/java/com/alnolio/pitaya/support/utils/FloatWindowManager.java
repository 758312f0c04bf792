/*
 * Shows a floating overlay window holding a FloatView for a course, and removes it again, through
 * one process-wide instance. show waits 700 ms on a timer before building the view and adding it
 * through the system WindowManager on the main thread. dismiss cancels that timer and, if the
 * window is up, removes it and tears down the shared TXCloudVideoManager player. The pending
 * subscription, view and window manager live in this one instance, so every caller shares the same
 * window state.
 */
package com.alnolio.pitaya.support.utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.view.Gravity;
import android.view.WindowManager;

import com.alnolio.data.bean.live.FloatCourseBean;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.support.view.FloatView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 进入后台时候弹出小窗口
 */

public class FloatWindowManager {

    /**
     * Created anew on each timer firing; its own showing flag is what isShowing reads.
     */
    private FloatView mFloatView;

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    private static volatile FloatWindowManager mInstance;
    /**
     * Pending delayed-add timer; kept so a later show or dismiss can cancel it before it fires.
     */
    private Subscription mDelayPlaySubscription;

    /**
     * Double-checked lazy singleton; the volatile field makes the instance built inside the lock
     * visible to other threads.
     */
    public static FloatWindowManager getInstance() {
        if (mInstance == null) {
            synchronized (FloatWindowManager.class) {
                if (mInstance == null) mInstance = new FloatWindowManager();
            }
        }
        return mInstance;
    }

    public FloatWindowManager() {
    }

    public boolean isShowing() {
        return mFloatView != null && mFloatView.isShowing();
    }

    public void show(FloatCourseBean bean) {
        // isShowing stays false until the timer fires, so a second show within 700 ms cancels the
        // first timer and starts a new one rather than adding two windows.
        if (!isShowing()) {
            unsubscribe(mDelayPlaySubscription);
            //延迟操作添加View
            mDelayPlaySubscription = Observable.timer(700, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((aLong) -> {
                // Fetched once, from the global context, and reused on later shows.
                if (mWindowManager == null) {
                    mWindowManager = (WindowManager) GlobalContext.getContext().getSystemService(Context.WINDOW_SERVICE);
                }
                Point size = new Point();
                mWindowManager.getDefaultDisplay().getSize(size);
                mFloatView = new FloatView(GlobalContext.getContext(), bean);
                mLayoutParams = new WindowManager.LayoutParams();
                //设置宽高
                mLayoutParams.packageName = GlobalContext.getContext().getPackageName();
                mLayoutParams.width = FloatView.mViewWidth;
                mLayoutParams.height = FloatView.mViewHight;
                mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                mLayoutParams.format = PixelFormat.RGBA_8888;
                mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                // Puts the window's left edge at the display width in pixels, e.g. x = 1080 on a
                // 1080-pixel-wide screen, with y at the top edge.
                mLayoutParams.x = size.x;
                mLayoutParams.y = 0;
                mFloatView.setLayoutParams(mLayoutParams);
                mFloatView.setShowing(true);
                mWindowManager.addView(mFloatView, mLayoutParams);
            });
        }
    }

    public void dismiss() {
        // The pending timer is always cancelled; the window and the player are only touched
        // when the window is showing.
        unsubscribe(mDelayPlaySubscription);
        if (isShowing()) {
            if (mFloatView != null) {
                // Cleared before removal, so isShowing reports false once the view is gone.
                mFloatView.setShowing(false);
                if (mWindowManager != null) mWindowManager.removeViewImmediate(mFloatView);
            }
            //销毁视频播放器
            TXCloudVideoManager.getInstance().dismiss();
        }
    }

    /**
     * 解绑
     *
     * @param mSubscribe
     */
    public void unsubscribe(Subscription mSubscribe) {
        // Skips null and already-cancelled subscriptions, so calling this twice, or before any
        // show, is harmless.
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
        }
    }
}
