package com.alnolio.pitaya.app.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alnolio.pitaya.support.utils.QdUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * System-level helpers: the app's settings page, the status bar look, the gallery picker and the
 * build channel.
 */
public final class SystemUtils {

    /** Request code of the gallery picker started by takePictureFromAlbum. */
    public static final int TAKE_PICTURE_FROM_ALBUM = 2;

    private SystemUtils() {
    }

    /** Opens the system's details page of this app, where its permissions can be granted. */
    public static void startAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Lays the page out under a transparent status bar and shows the status bar icons dark, for
     * pages with a light top.
     */
    public static void setFullThemMode(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decor.setSystemUiVisibility(flags);
        setLightStatusBar(activity, true);
        setMiuiStatusBarDarkMode(activity, true);
        setFlymeStatusBarDarkMode(activity, true);
    }

    /** A white status bar with dark icons above the page (the page is not laid out under it). */
    public static void setThemMode(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        setLightStatusBar(activity, true);
        setMiuiStatusBarDarkMode(activity, true);
        setFlymeStatusBarDarkMode(activity, true);
    }

    /**
     * Dark (true) or light (false) status bar icons on MIUI through its window extra flags; on
     * Android 6 and later the standard light-status-bar flag is set too. True when applied.
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        if (activity == null) {
            return false;
        }
        boolean result = setLightStatusBar(activity, darkmode);
        try {
            Window window = activity.getWindow();
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            setExtraFlags.invoke(window, darkmode ? darkModeFlag : 0, darkModeFlag);
            result = true;
        } catch (Exception e) {
            // Not MIUI: the standard flag above is all there is.
        }
        return result;
    }

    /**
     * Dark (true) or light (false) status bar icons on Flyme through its window flags; on Android 6
     * and later the standard light-status-bar flag is set too. True when applied.
     */
    public static boolean setFlymeStatusBarDarkMode(Activity activity, boolean darkmode) {
        if (activity == null) {
            return false;
        }
        boolean result = setLightStatusBar(activity, darkmode);
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            value = darkmode ? (value | bit) : (value & ~bit);
            meizuFlags.setInt(lp, value);
            activity.getWindow().setAttributes(lp);
            result = true;
        } catch (Exception e) {
            // Not Flyme: the standard flag above is all there is.
        }
        return result;
    }

    private static boolean setLightStatusBar(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = dark ? (flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        decor.setSystemUiVisibility(flags);
        return true;
    }

    /** The build's distribution channel, see QdUtils. */
    public static String getQdName(Context context) {
        return QdUtils.getQdName(context);
    }

    /**
     * Whether this is the app's main process, the only one that should register for push: a
     * process named like the package.
     */
    public static boolean shouldMiInit(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String mainProcessName = context.getPackageName();
        int myPid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the gallery to pick one picture; the result comes back with request code 2. */
    public static void takePictureFromAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, TAKE_PICTURE_FROM_ALBUM);
    }
}
