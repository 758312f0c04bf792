package com.alnolio.pitaya.support.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alnolio.data.bean.live.FloatCourseBean;
import com.alnolio.pitaya.support.utils.FloatWindowManager;
import com.alnolio.pitaya.support.utils.TXCloudVideoManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The small floating player shown over other apps while the app is in the background: it plays
 * the course's stream, can be dragged around the screen, a tap brings the app back, and the cross
 * closes it.
 */
public class FloatView extends FrameLayout {

    /** The window's size in pixels: 160 x 90 dp. */
    public static int mViewWidth = dp(160);
    public static int mViewHight = dp(90);

    private final FloatCourseBean mBean;
    private boolean mShowing;
    private float mDownRawX;
    private float mDownRawY;
    private int mDownX;
    private int mDownY;
    private boolean mDragging;

    public FloatView(Context context, FloatCourseBean bean) {
        super(context);
        mBean = bean;
        setBackgroundColor(Color.BLACK);
        TXCloudVideoView videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> FloatWindowManager.getInstance().dismiss());
        addView(close, new LayoutParams(dp(28), dp(28), Gravity.TOP | Gravity.END));

        if (bean != null && bean.mPlayUrl != null) {
            TXCloudVideoManager.getInstance().play(videoView, bean.mPlayUrl);
        }
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void setShowing(boolean showing) {
        mShowing = showing;
    }

    public FloatCourseBean getCourse() {
        return mBean;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!(getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return super.dispatchTouchEvent(event);
        }
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) getLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mDownX = lp.x;
                mDownY = lp.y;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!mDragging && (Math.abs(dx) > slop || Math.abs(dy) > slop)) {
                    // From here on the gesture moves the window: the views inside let go of it.
                    mDragging = true;
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragging) {
                    lp.x = mDownX + (int) dx;
                    lp.y = mDownY + (int) dy;
                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    if (wm != null && isAttachedToWindow()) {
                        wm.updateViewLayout(this, lp);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !mDragging) {
            bringAppBack();
        }
        return true;
    }

    private void bringAppBack() {
        Context context = getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(intent);
        }
    }

    private static int dp(float value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }
}
