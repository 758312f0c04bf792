/*
 * Gathers app version and device display details into static fields when init runs; until then
 * they hold zeros and nulls. Version data comes from the PackageManager for the app's own package,
 * screen size and density from ResUtils' resources, and brand from Build.
 */
package com.alnolio.data.cache;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.alnolio.data.utils.ResUtils;

/**
 * 系统信息类
 */
public final class SystemInfoCache {

    /** 小米手机 魅族手机的标识 */
    public static final String MOBILE_BRAND_XIAOMI = "Xiaomi";
    public static final String MOBILE_BRAND_MEIZU = "Meizu";

    /** 手机宽和高 */
    public static int   width;
    public static int   height;
    /** 密度 */
    public static float density;

    /** 版本信息 */
    public static String mVersionName;
    public static int    mVersionCode;
    public static String mAppName;

    /** 手机品牌类型 */
    public static String brand;

    /** 服务器上有新版本 */
    public static boolean isHasNewVersion;


    /**
     * 初始化版本信息和机器信息
     */
    public static void init(Context context) {
        // The two steps do not depend on each other, and each value is captured once and not
        // refreshed.
        initVersionInfo(context);
        initDeviceInfo();
    }


    /**
     * 初始化机器信息
     */
    private static void initDeviceInfo() {
        DisplayMetrics displayMetrics = ResUtils.getResources().getDisplayMetrics();
        // The pixel sizes come from the current configuration when init runs, so they reflect the
        // orientation at that moment.
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        density = displayMetrics.density;
        brand = Build.BRAND;
    }


    /**
     * 初始化版本信息
     */
    private static void initVersionInfo(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Flag 0 asks for no extra package data; the lookup throws NameNotFoundException
            // before any field is assigned.
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            mAppName = context.getApplicationInfo().loadLabel(packageManager).toString();
            mVersionName = packInfo.versionName;
            mVersionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Clears values that an earlier init call may have left behind, so after a failure
            // these fields hold null or 0.
            mVersionName = null;
            mVersionCode = 0;
            mAppName = null;
        }
    }
}
