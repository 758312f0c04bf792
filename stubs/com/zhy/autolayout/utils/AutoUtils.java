/* Stand-in for AutoLayout (com.zhy.autolayout), not served by any registry: written from this app's callers. */
package com.zhy.autolayout.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.config.AutoLayoutConifg;

/**
 * Scales a view's pixel sizes from the design size to the screen: widths by screen width / design
 * width, heights by screen height / design height. Without a design size (see AutoLayoutConifg)
 * every value stays as it is.
 */
public class AutoUtils {
    private AutoUtils() {
    }

    /** Scales size, padding, margins and, for a TextView, the text size. */
    public static void auto(View view) {
        autoSize(view);
        autoPadding(view);
        autoMargin(view);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleHeight(Math.round(textView.getTextSize())));
        }
    }

    /** Scales the layout params' fixed width and height. */
    public static void autoSize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        if (lp.width > 0) {
            lp.width = scaleWidth(lp.width);
        }
        if (lp.height > 0) {
            lp.height = scaleHeight(lp.height);
        }
        view.setLayoutParams(lp);
    }

    private static void autoPadding(View view) {
        view.setPadding(scaleWidth(view.getPaddingLeft()), scaleHeight(view.getPaddingTop()),
                scaleWidth(view.getPaddingRight()), scaleHeight(view.getPaddingBottom()));
    }

    private static void autoMargin(View view) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.leftMargin = scaleWidth(lp.leftMargin);
        lp.topMargin = scaleHeight(lp.topMargin);
        lp.rightMargin = scaleWidth(lp.rightMargin);
        lp.bottomMargin = scaleHeight(lp.bottomMargin);
        view.setLayoutParams(lp);
    }

    private static int scaleWidth(int value) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        if (config.getDesignWidth() <= 0) {
            return value;
        }
        return Math.round((float) value * config.getScreenWidth() / config.getDesignWidth());
    }

    private static int scaleHeight(int value) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        if (config.getDesignHeight() <= 0) {
            return value;
        }
        return Math.round((float) value * config.getScreenHeight() / config.getDesignHeight());
    }
}
