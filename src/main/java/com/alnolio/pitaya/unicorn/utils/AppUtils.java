package com.alnolio.pitaya.unicorn.utils;

import android.view.View;
import android.widget.TextView;

import com.alnolio.pitaya.R;

/**
 * Small view helpers of the company (unicorn) screens.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Shows an unread count on its badge: 0 or less hides the badge but keeps its space; 1-9 use
     * the round badge, 10-99 the wide one, more than 99 the wide one with the "99+" text.
     */
    public static void setUnreadBg(TextView unreadNumView, long unReadNum) {
        if (unreadNumView == null) {
            return;
        }
        if (unReadNum <= 0) {
            unreadNumView.setVisibility(View.INVISIBLE);
            return;
        }
        unreadNumView.setVisibility(View.VISIBLE);
        String text = String.valueOf(unReadNum);
        if (unReadNum < 10) {
            unreadNumView.setBackgroundResource(R.mipmap.point1);
        } else {
            unreadNumView.setBackgroundResource(R.mipmap.point2);
            if (unReadNum > 99) {
                text = unreadNumView.getContext().getString(R.string.time_more);
            }
        }
        unreadNumView.setText(text);
    }
}
