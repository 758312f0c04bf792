/*
 * Lays out two white 12sp labels in a row, the time as HH:mm and the battery percentage, and keeps
 * them current through one broadcast receiver. The owner calls registerStatusBarReceiver when the
 * view is shown and unregisterStatusBarReceiver before its context goes away. mRegistered turns
 * repeated calls of either into no-ops.
 */
package com.alnolio.pitaya.app.statusbar.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 全屏播放时的系统状态条：时间与电量，随系统广播更新
 */
public class SystemStatusView extends LinearLayout {

    private final TextView mTimeText;
    private final TextView mBatteryText;
    /**
     * Needed because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private boolean mRegistered;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // -1 marks a missing level, which skips the update.
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                if (level >= 0 && scale > 0) {
                    // For example, level 45 with scale 50 gives 4500 / 50 = 90%.
                    mBatteryText.setText(level * 100 / scale + "%");
                }
            } else {
                // Reached for ACTION_TIME_TICK, once a minute, and ACTION_TIME_CHANGED.
                showTime();
            }
        }
    };

    public SystemStatusView(Context context) {
        this(context, null);
    }

    public SystemStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mTimeText = new TextView(context);
        mTimeText.setTextColor(0xffffffff);
        mTimeText.setTextSize(12);
        mBatteryText = new TextView(context);
        mBatteryText.setTextColor(0xffffffff);
        mBatteryText.setTextSize(12);
        // The value is in pixels, not dp.
        mBatteryText.setPadding(16, 0, 0, 0);
        addView(mTimeText);
        addView(mBatteryText);
        showTime();
    }

    private void showTime() {
        mTimeText.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
    }

    /**
     * 开始接收时间与电量广播
     */
    public void registerStatusBarReceiver() {
        if (mRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        // ACTION_BATTERY_CHANGED is sticky, so the current level arrives right after registering.
        getContext().registerReceiver(mReceiver, filter);
        mRegistered = true;
        // TIME_TICK only comes at the next minute boundary, so the time is refreshed now.
        showTime();
    }

    public void unregisterStatusBarReceiver() {
        if (mRegistered) {
            getContext().unregisterReceiver(mReceiver);
            mRegistered = false;
        }
    }
}
