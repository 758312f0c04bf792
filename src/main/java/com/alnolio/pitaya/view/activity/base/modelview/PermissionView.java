/*
 * Reports a granted permission by its request code, or a cancellation together with the
 * DialogInterface involved.
 */
package com.alnolio.pitaya.view.activity.base.modelview;

import android.content.DialogInterface;

public interface PermissionView extends IBaseView {
    void onPermissionSuccess(int requestCode);
    void onPermissionCancel(DialogInterface dialog);
}
