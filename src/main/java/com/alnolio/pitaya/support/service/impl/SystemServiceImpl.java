package com.alnolio.pitaya.support.service.impl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alnolio.data.cache.SystemInfoCache;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The old screens' access to the system: navigation and status bars, full screen, permissions,
 * the browser, the dialer, the gallery and installing an update.
 */
public class SystemServiceImpl implements SystemService {

    /** Request code of the gallery picker. */
    private static final int TAKE_PICTURE_FROM_ALBUM = 2;

    @Inject
    public SystemServiceImpl() {
    }

    @Override
    public boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    @Override
    public boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = hasNavBar(context);
        // An emulator or a ROM can switch the bar off or on with this system property.
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            String navBarOverride = (String) get.invoke(systemProperties, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            // Keep what the resources say.
        }
        return hasNavigationBar;
    }

    /**
     * On devices with an on-screen navigation bar (Huawei's can be shown and hidden), keeps the
     * page's content above it.
     */
    @Override
    public void huaWeiNavigationBar(Activity activity) {
        if (!checkDeviceHasNavigationBar(activity)) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(true);
            content.requestApplyInsets();
        }
    }

    @Override
    public int getNavigationBarHeight(Context context) {
        if (!checkDeviceHasNavigationBar(context)) {
            return 0;
        }
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Shows the view now and hides it again after time seconds. */
    @Override
    public Subscription showToastView(BaseActivity activity, View view, int time) {
        view.setVisibility(View.VISIBLE);
        return Observable.timer(time, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> view.setVisibility(View.GONE), Throwable::printStackTrace);
    }

    @Override
    public void updateStatusBar(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /** Opens the package with the system installer. */
    @Override
    public void installApk(BaseActivity activity, Uri uri) {
        Uri target = uri;
        if ("file".equals(uri.getScheme()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            target = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(uri.getPath()));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(target, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    @Override
    public void start2Browser(BaseActivity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /** The device id when the phone permission is granted, else the Android id. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    @Override
    public String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                String id = tm.getDeviceId();
                if (id != null) {
                    return id;
                }
            }
        } catch (SecurityException e) {
            // No phone permission.
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Opens the dialer with the number filled in (the user places the call). */
    @Override
    public void callPhone(String phone, BaseActivity activity) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /** Asks for the camera, storage and phone permissions; true when all are granted. */
    @Override
    public Observable<Boolean> requestPermissions(BaseActivity baseActivity) {
        return new RxPermissions(baseActivity).request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @Override
    public void showFullScreen(Activity activity, boolean isFullScreen) {
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        if (isFullScreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        activity.getWindow().setAttributes(attrs);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /** Opens the gallery to pick one picture; the result comes back with request code 2. */
    @Override
    public void takePictureFromAlbum(BaseActivity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, TAKE_PICTURE_FROM_ALBUM);
    }

    @Override
    public boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        return SystemUtils.setMiuiStatusBarDarkMode(activity, darkmode);
    }

    @Override
    public boolean setFlymeStatusBarDarkMode(Activity activity, boolean darkmode) {
        return SystemUtils.setFlymeStatusBarDarkMode(activity, darkmode);
    }

    /** Whether the status bar can show dark icons: Android 6 and later, MIUI and Flyme. */
    @Override
    public boolean isDarkStatusBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                || SystemInfoCache.MOBILE_BRAND_XIAOMI.equals(SystemInfoCache.brand)
                || SystemInfoCache.MOBILE_BRAND_MEIZU.equals(SystemInfoCache.brand);
    }
}
