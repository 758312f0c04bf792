/*
 * Requests runtime permissions for an activity and reacts to the result. A grant calls the view's
 * onPermissionSuccess with the caller's tag. A denial shows a non-cancelable dialog that offers to
 * exit or to open this app's system settings page. One subscription field tracks the pending
 * request; onDestroy detaches the view and then releases that request.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.alnolio.data.config.PerActivity;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.modelview.PermissionView;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Scoped with PerActivity rather than created fresh for each injection point.
 */
@PerActivity
public class PermissionHelper extends BasePresenter<PermissionView>{
    @Inject
    SystemService mSystemService;
    private Subscription mSubscribe;

    @Inject
    public PermissionHelper() {
    }

    /**
     * 显示对话框提示
     */
    public void showMissingPermissionDialog(Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(ResUtils.getString(R.string.label_help));
        builder.setMessage(ResUtils.getString(R.string.label_less_essential_permission));

        // 拒绝, 退出应用
        builder.setNegativeButton(ResUtils.getString(R.string.label_exit),
                (dialog, which) -> {
                    // With a view attached, the view decides what to do with the dialog; without
                    // one, the dialog is only dismissed.
                    if (mViewCallback != null) {
                        mViewCallback.onPermissionCancel(dialog);
                    } else {
                        dialog.dismiss();
                    }
                });

        builder.setPositiveButton(ResUtils.getString(R.string.label_setting),
                (dialog, which) -> startAppSettings(context));

        // Back presses and outside taps can't close the dialog, so the user has to pick exit or
        // settings.
        builder.setCancelable(false);

        builder.show();
    }

    /**
     * 申请权限
     */
    public void requestPermissions(BaseActivity activity, int tag){
        // The earlier request is released before a new one replaces it in mSubscribe.
        unsubscription(mSubscribe);
        mSubscribe = mSystemService.requestPermissions(activity)
                .subscribe(aBoolean -> {
                    if (aBoolean){
                        // The tag comes back unchanged, so one view can tell several permission
                        // requests apart.
                        if (mViewCallback != null){
                            mViewCallback.onPermissionSuccess(tag);
                        }
                    }else {
                        // The dialog is built on the activity itself, so it appears even when no
                        // view is attached.
                        showMissingPermissionDialog(activity);
                    }
                });
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI makes the system open the details page of this app's own package.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Clearing the view first means a grant arriving during release finds null and skips the
        // view.
        mViewCallback = null;
        unsubscription(mSubscribe);
    }
}
