package unicorn.wmzx.com.unicornlib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar handling. "Immersive" means the content is laid out behind the status bar, which
 * is painted with the given colour (transparent by default); views at the top make room for it
 * with setPaddingSmart or setHeightAndPadding.
 */
public class StatusBarUtil {
    private static final int DEFAULT_STATUS_BAR_DP = 24;

    private StatusBarUtil() {
    }

    public static void immersive(Activity activity) {
        immersive(activity, Color.TRANSPARENT, 1f);
    }

    public static void immersive(Activity activity, int color) {
        immersive(activity, color, 1f);
    }

    /** Content behind the status bar, which shows color at the given alpha (0..1). */
    public static void immersive(Activity activity, int color, float alpha) {
        Window window = activity.getWindow();
        // Called on every scroll step: flags that are already set are left alone, as each change
        // makes the window lay out again.
        int flags = window.getAttributes().flags;
        if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if ((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) == 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * Color.alpha(color));
        window.setStatusBarColor(Color.argb(a, Color.red(color), Color.green(color), Color.blue(color)));
        View decor = window.getDecorView();
        int ui = decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (ui != decor.getSystemUiVisibility()) {
            decor.setSystemUiVisibility(ui);
        }
    }

    /** Dark status bar icons and text (for a light background). */
    public static void darkMode(Activity activity) {
        darkMode(activity, true);
    }

    /** Dark icons and text when dark is true, light ones otherwise. */
    public static void darkMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Hides the status bar (full screen) or shows it again. */
    public static void showFullScreen(Activity activity, boolean fullScreen) {
        Window window = activity.getWindow();
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return res.getDimensionPixelSize(id);
        }
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_STATUS_BAR_DP, res.getDisplayMetrics()));
    }

    /**
     * Moves the view's content below the status bar: adds the bar height to its top padding,
     * and to its height when that is fixed.
     */
    public static void setPaddingSmart(Context context, View view) {
        int bar = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += bar;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + bar, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Makes a bar reach up behind the status bar: its height grows by the bar height (from its
     * fixed or measured height) and its top padding by the same amount.
     */
    public static void setHeightAndPadding(Context context, View view) {
        int bar = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            int base = lp.height > 0 ? lp.height : view.getHeight();
            if (base > 0) {
                lp.height = base + bar;
                view.setLayoutParams(lp);
            }
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + bar, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** True when the device shows an on-screen navigation bar. */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    /** The navigation bar height when the device has one, else 0. */
    public static int getNavigationBarHeightIfRoom(Context context) {
        if (!checkDeviceHasNavigationBar(context)) {
            return 0;
        }
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
