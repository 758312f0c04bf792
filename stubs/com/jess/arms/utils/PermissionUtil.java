/* Stand-in for MVPArms (com.jess.arms), not served by any registry: written from this app's callers. */
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Asks for runtime permissions that are not granted yet and reports the outcome: all granted,
 * some refused, or some refused for good ("don't ask again").
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        /** The user refused these; asking again may show the dialog again. */
        void onRequestPermissionFailure(List<String> permissions);

        /** The user refused these and asked not to be asked again. */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(needed.toArray(new String[0]))
                .buffer(needed.size())
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> answers) {
                        List<String> refused = new ArrayList<>();
                        List<String> refusedForGood = new ArrayList<>();
                        for (Permission answer : answers) {
                            if (answer.granted) {
                                continue;
                            }
                            if (answer.shouldShowRequestPermissionRationale) {
                                refused.add(answer.name);
                            } else {
                                refusedForGood.add(answer.name);
                            }
                        }
                        if (!refused.isEmpty()) {
                            requestPermission.onRequestPermissionFailure(refused);
                        }
                        if (!refusedForGood.isEmpty()) {
                            requestPermission.onRequestPermissionFailureWithAskNeverAgain(refusedForGood);
                        }
                        if (refused.isEmpty() && refusedForGood.isEmpty()) {
                            requestPermission.onRequestPermissionSuccess();
                        }
                    }
                });
    }

    /** Writing to external storage. */
    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The camera, with storage for the picture. */
    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }
}
