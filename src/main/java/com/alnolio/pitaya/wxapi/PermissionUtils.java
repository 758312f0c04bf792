/*
 * Collects permission names, expanding the storage and phone groups into single permissions and
 * dropping duplicates. request then checks them against the activity on top of the app. If all are
 * granted, the callback hears onGranted at once; otherwise only the missing ones are asked for
 * through RxPermissions, and its one combined answer picks onGranted or onDenied. With no top
 * activity the result is onDenied, and with no callback set no result is reported.
 */
package com.alnolio.pitaya.wxapi;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions or permission groups on the top activity and tells a callback whether all
 * were granted: permission(...).callback(...).request().
 */
public final class PermissionUtils {

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private final List<String> mPermissions = new ArrayList<>();
    private SimpleCallback mCallback;

    private PermissionUtils(String... permissions) {
        for (String permission : permissions) {
            for (String one : expand(permission)) {
                // Duplicates are dropped. Example: the storage group plus READ_EXTERNAL_STORAGE
                // keeps just the read and write storage permissions, once each.
                if (!mPermissions.contains(one)) {
                    mPermissions.add(one);
                }
            }
        }
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(SimpleCallback callback) {
        mCallback = callback;
        return this;
    }

    /**
     * Granted permissions answer at once; the others are asked for on the top activity.
     */
    public void request() {
        Activity activity = AppManager.getAppManager().getTopActivity();
        // With no activity nothing can be asked, so the request counts as denied.
        if (activity == null) {
            if (mCallback != null) mCallback.onDenied();
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Everything is already granted, so the answer comes back synchronously and no dialog is
        // shown.
        if (missing.isEmpty()) {
            if (mCallback != null) mCallback.onGranted();
            return;
        }
        // RxPermissions' request emits one boolean, which is true only when every requested
        // permission was granted.
        new RxPermissions(activity)
                .request(missing.toArray(new String[0]))
                .subscribe(granted -> {
                    // The callback is read when the answer arrives, so one set through callback()
                    // after request() still hears the result.
                    if (mCallback == null) return;
                    if (granted) {
                        mCallback.onGranted();
                    } else {
                        mCallback.onDenied();
                    }
                });
    }

    /**
     * A permission group stands for the permissions of that group that the app uses.
     */
    private static String[] expand(String permission) {
        switch (permission) {
            case "android.permission-group.STORAGE":
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case "android.permission-group.PHONE":
                return new String[]{Manifest.permission.READ_PHONE_STATE};
            default:
                // Anything other than the two groups, including a single permission, passes
                // through unchanged.
                return new String[]{permission};
        }
    }
}
