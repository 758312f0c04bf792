package com.alnolio.pitaya.support.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toasts with the app's own look: a text on a background drawable. Used as
 * CustomToast.INSTANCE.Short(context, msg).setToastBackground(textColor, backgroundRes).show().
 */
public final class CustomToast {

    public static final CustomToast INSTANCE = new CustomToast();

    private CustomToast() {
    }

    public Builder Short(Context context, String msg) {
        return new Builder(context, msg, Toast.LENGTH_SHORT);
    }

    public Builder Long(Context context, String msg) {
        return new Builder(context, msg, Toast.LENGTH_LONG);
    }

    /** One toast being set up; show() puts it on screen. */
    public static final class Builder {
        private final Toast mToast;
        private final TextView mText;

        Builder(Context context, String msg, int duration) {
            mToast = new Toast(context);
            mToast.setDuration(duration);
            mText = new TextView(context);
            mText.setText(msg);
            mText.setGravity(Gravity.CENTER);
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            float density = context.getResources().getDisplayMetrics().density;
            int h = (int) (16 * density);
            int v = (int) (10 * density);
            mText.setPadding(h, v, h, v);
            mToast.setView(mText);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }

        /** Sets the text colour and the background drawable resource of the toast. */
        public Builder setToastBackground(int textColor, int backgroundRes) {
            mText.setTextColor(textColor);
            mText.setBackgroundResource(backgroundRes);
            return this;
        }

        public void show() {
            mToast.show();
        }
    }
}
