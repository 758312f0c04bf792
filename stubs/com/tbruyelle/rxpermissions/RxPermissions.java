/* Stand-in for RxPermissions 1 (com.tbruyelle.rxpermissions), not served by any registry: written from this app's callers. */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Runtime permissions as RxJava 1 streams. Permissions already granted to the activity are
 * answered at once; the others are requested through a headless support fragment and answered
 * when the user has decided.
 */
public class RxPermissions {
    static final String TAG = "RxPermissions1";

    private final FragmentActivity mActivity;

    public RxPermissions(Activity activity) {
        this.mActivity = (FragmentActivity) activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits once: true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> requestOnMainThread(permissions))
                .toList()
                .map(answers -> !answers.contains(Boolean.FALSE));
    }

    private Observable<Boolean> requestOnMainThread(String[] permissions) {
        List<Observable<Boolean>> answers = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        RxPermissionsFragment fragment = null;
        for (String permission : permissions) {
            if (isGranted(permission)) {
                answers.add(Observable.just(true));
                continue;
            }
            if (fragment == null) {
                fragment = getFragment();
            }
            PublishSubject<Boolean> subject = fragment.getSubject(permission);
            if (subject == null) {
                subject = PublishSubject.create();
                fragment.setSubject(permission, subject);
                toAsk.add(permission);
            }
            answers.add(subject);
        }
        if (!toAsk.isEmpty()) {
            fragment.requestPermissionsFromSystem(toAsk.toArray(new String[0]));
        }
        return Observable.concat(Observable.from(answers));
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager fm = mActivity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
