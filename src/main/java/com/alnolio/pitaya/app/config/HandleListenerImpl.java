/*
 * Handles app-wide messages sent through the framework's AppManager. A what of 1 shows a re-login
 * prompt on the top activity, a what of 3 posts a logout event on the event bus, and any other
 * value is ignored. The prompt appears only when either user cache reports a login; the cached
 * data is cleared first. The prompt is a dialog that can't be dismissed, and its single button
 * drops analytics company properties and returns to HomeActivity.
 */
package com.alnolio.pitaya.app.config;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.ui.activity.HomeActivity;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.utils.CacheManager;

import org.simple.eventbus.EventBus;

/**
 * 框架处理更多类型的 Message 事件类
 */

public class HandleListenerImpl implements AppManager.HandleListener {

    private static final int HANDLE_MESSAGE = 1;
    private static final int LOGOUT_MESSAGE = 3;
    /**
     * 这里可以收取到外部发过来的 Message
     */
    @Override
    public void handleMessage(AppManager appManager, Message message) {
        // This can be null when no activity is on top, and then a what of 1 does nothing.
        Activity activity = appManager.getTopActivity();
        switch (message.what) {
            case HANDLE_MESSAGE:
                if (activity != null) {
                    if (CurUserInfoCache.isAlreadyLogin() || UnicornCurUserInfoCache.isAlreadyLogin(activity)) {
                        // The cache is cleared before the dialog appears, so the data is gone even
                        // if the user never taps the button.
                        CacheManager.clearAllCache(activity);
                        // A non-null obj is cast to String, so senders must put the dialog text
                        // there.
                        if (message.obj != null) {
                            showTopLoginDialog(activity, (String) message.obj);
                        } else {
                            showTopLoginDialog(activity, ArmsUtils.getString(activity, R.string.label_offonline_content));
                        }
                    }
                }
                break;

            case LOGOUT_MESSAGE:
                // The payload is an empty string; the tag chooses the receivers.
                EventBus.getDefault().post("", "login/LoginActivity/logout");
                break;
        }
    }

    private void showTopLoginDialog(Activity activity, String content) {
        // Neither the back key nor an outside tap closes the dialog, so its single button is the
        // only way out.
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle(R.string.label_offonlie_title)
                .setMessage(content)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .addAction(R.string.label_right, (dialog, index) -> {
                    navToPersonalHomeActivity(activity);
                    dialog.dismiss();
                })
                .create(R.style.public_DialogTheme2)
                .show();
    }

    private void navToPersonalHomeActivity(Activity context) {
        // Removes company_id and company_name from the analytics super and user properties before
        // navigating.
        SAUtils.cancelSuperAndUserProperties("company_id");
        SAUtils.cancelSuperAndUserProperties("company_name");
        Intent intent = new Intent(context, HomeActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing HomeActivity in the task and
        // closes the activities above it, instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
