/* Stand-in for JPush (cn.jpush.android), a vendor push service that can't run here: written from
 * this app's callers. The base of the app's push receiver: onReceive decodes the broadcasts that
 * JPushInterface sends (and pushed messages and notifications sent the same way) into the message
 * objects and calls the matching callback, which the app overrides. A received notification is
 * also shown in the status bar; tapping or dismissing it comes back as OPENED or DISMISSED, and a
 * tap's callback gets a context that starts the screens it opens in a new task. */
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    private static final String CHANNEL = "jpush";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        switch (action) {
            case JPushInterface.ACTION_REGISTRATION_ID:
                onRegister(context, intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
                break;
            case JPushInterface.ACTION_CONNECTION_CHANGE:
                onConnected(context, intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false));
                break;
            case JPushInterface.ACTION_MESSAGE_RECEIVED:
                onMessage(context, customMessage(intent));
                break;
            case JPushInterface.ACTION_NOTIFICATION_RECEIVED:
                NotificationMessage message = notificationMessage(intent);
                show(context, intent, message);
                onNotifyMessageArrived(context, message);
                break;
            case JPushInterface.ACTION_NOTIFICATION_OPENED:
                onNotifyMessageOpened(launching(context), notificationMessage(intent));
                break;
            case JPushInterface.ACTION_NOTIFICATION_DISMISSED:
                onNotifyMessageDismiss(context, notificationMessage(intent));
                break;
            case JPushInterface.ACTION_NOTIFICATION_CLICK_ACTION:
                onMultiActionClicked(launching(context), intent);
                break;
            case JPushInterface.ACTION_RECEIVE_MESSAGE:
                onOperationResult(context, intent);
                break;
            default:
                break;
        }
    }

    private void onOperationResult(Context context, Intent intent) {
        String operation = intent.getStringExtra(JPushInterface.EXTRA_OPERATION);
        if (operation == null) return;
        switch (operation) {
            case JPushInterface.OPERATION_ALIAS:
                onAliasOperatorResult(context, jPushMessage(intent));
                break;
            case JPushInterface.OPERATION_TAG:
                onTagOperatorResult(context, jPushMessage(intent));
                break;
            case JPushInterface.OPERATION_CHECK_TAG:
                onCheckTagOperatorResult(context, jPushMessage(intent));
                break;
            case JPushInterface.OPERATION_MOBILE:
                onMobileNumberOperatorResult(context, jPushMessage(intent));
                break;
            case JPushInterface.OPERATION_COMMAND:
                CmdMessage cmd = new CmdMessage();
                cmd.cmd = intent.getIntExtra(JPushInterface.EXTRA_CMD, 0);
                cmd.errorCode = intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0);
                cmd.msg = intent.getStringExtra(JPushInterface.EXTRA_CMD_MSG);
                cmd.extra = intent.getExtras();
                onCommandResult(context, cmd);
                break;
            case JPushInterface.OPERATION_SETTINGS_CHECK:
                onNotificationSettingsCheck(context, intent.getBooleanExtra(JPushInterface.EXTRA_NOTIFICATION_ON, true),
                        intent.getIntExtra(JPushInterface.EXTRA_SOURCE, 0));
                break;
            default:
                break;
        }
    }

    /**
     * A tap on a notification opens the app's screens from outside any activity (the callers start
     * them with plain startActivity): they start in a task of their own.
     */
    private static Context launching(Context context) {
        return new ContextWrapper(context) {
            @Override
            public void startActivity(Intent intent) {
                super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            @Override
            public void startActivity(Intent intent, Bundle options) {
                super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options);
            }
        };
    }

    private static CustomMessage customMessage(Intent intent) {
        CustomMessage message = new CustomMessage();
        message.messageId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
        message.title = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
        message.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        message.contentType = intent.getStringExtra(JPushInterface.EXTRA_CONTENT_TYPE);
        message.extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        return message;
    }

    private static NotificationMessage notificationMessage(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
        message.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        message.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
        message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        message.notificationId = intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID,
                message.msgId != null ? message.msgId.hashCode() : 0);
        return message;
    }

    private static JPushMessage jPushMessage(Intent intent) {
        ArrayList<String> tags = intent.getStringArrayListExtra(JPushInterface.EXTRA_TAGS);
        Set<String> tagSet = tags == null ? null : new HashSet<>(tags);
        return new JPushMessage(intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0),
                intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0),
                intent.getStringExtra(JPushInterface.EXTRA_ALIAS), tagSet,
                intent.getStringExtra(JPushInterface.EXTRA_CHECK_TAG),
                intent.getBooleanExtra(JPushInterface.EXTRA_TAG_BOUND, false),
                intent.getStringExtra(JPushInterface.EXTRA_MOBILE_NUMBER));
    }

    /** Posts the notification; its tap and its dismissal are broadcast back with the same extras. */
    private static void show(Context context, Intent received, NotificationMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(message.notificationTitle)
                .setContentText(message.notificationContent)
                .setAutoCancel(true)
                .setContentIntent(back(context, received, JPushInterface.ACTION_NOTIFICATION_OPENED, message.notificationId))
                .setDeleteIntent(back(context, received, JPushInterface.ACTION_NOTIFICATION_DISMISSED, message.notificationId));
        manager.notify(message.notificationId, builder.build());
    }

    private static PendingIntent back(Context context, Intent received, String action, int id) {
        Intent intent = new Intent(received).setAction(action).setPackage(context.getPackageName());
        intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, id);
        return PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
