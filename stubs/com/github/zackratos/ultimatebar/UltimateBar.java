/* Stand-in for UltimateBar 2.x (com.github.zackratos.ultimatebar, a Kotlin library), not served by any registry: written from this app's callers. */
package com.github.zackratos.ultimatebar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Sets the status bar of an activity's window: a solid colour above the content, or a
 * see-through bar (tinted or fully transparent) with the content drawn beneath it. Built with
 * UltimateBar.newXxxBuilder() or UltimateBar.Companion.newXxxBuilder(), then build(activity)
 * and apply().
 */
public class UltimateBar {

    public static final Companion Companion = new Companion();

    private static final int MODE_COLOR = 0;
    private static final int MODE_TRANSPARENT = 1;
    private static final int MODE_IMMERSION = 2;
    private static final int TRANSPARENT_TINT = 0x33000000;

    private final Activity mActivity;
    private final int mMode;
    private final int mStatusColor;

    private UltimateBar(Activity activity, int mode, int statusColor) {
        mActivity = activity;
        mMode = mode;
        mStatusColor = statusColor;
    }

    public static Builder newColorBuilder() {
        return Companion.newColorBuilder();
    }

    public static Builder newTransparentBuilder() {
        return Companion.newTransparentBuilder();
    }

    public static Builder newImmersionBuilder() {
        return Companion.newImmersionBuilder();
    }

    public void apply() {
        if (mActivity == null) {
            return;
        }
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (mMode == MODE_COLOR) {
            flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(mStatusColor);
    }

    public static final class Companion {

        private Companion() {
        }

        public Builder newColorBuilder() {
            return new Builder(MODE_COLOR, Color.BLACK);
        }

        public Builder newTransparentBuilder() {
            return new Builder(MODE_TRANSPARENT, TRANSPARENT_TINT);
        }

        public Builder newImmersionBuilder() {
            return new Builder(MODE_IMMERSION, Color.TRANSPARENT);
        }
    }

    public static final class Builder {
        private final int mMode;
        private int mStatusColor;

        private Builder(int mode, int statusColor) {
            mMode = mode;
            mStatusColor = statusColor;
        }

        public Builder statusColor(int color) {
            mStatusColor = color;
            return this;
        }

        public UltimateBar build(Activity activity) {
            return new UltimateBar(activity, mMode, mStatusColor);
        }
    }
}
