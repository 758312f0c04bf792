/*
 * Checks runtime permissions against the application context and reads grant results handed back
 * by a permission request. lacksPermissions reports whether any named permission is denied, and
 * hasAllPermissionsGranted reports whether a results array holds no denial.
 */
package com.alnolio.pitaya.support.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

public class PermissionsChecker {

    private final Context mContext;

    public PermissionsChecker(Context context) {
        // The application context is kept, so the checker does not hold on to a shorter-lived
        // context passed in.
        mContext = context.getApplicationContext();
    }

    /**
     * Stops at the first denied permission; with no arguments the loop never runs and the answer
     * is false.
     */
    public boolean lacksPermissions(String... permissions) {
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }

        return false;
    }

    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * @return true if all permissions had been granted
     */
    public boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {

        // An empty results array has no denial in it, so the method returns true.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }

        return true;
    }
}
