/* Stand-in for JPush (cn.jpush.android), a vendor push service that can't run here: written from
 * this app's callers. The registration id, alias, tags and mobile number live in the app's
 * preferences; every operation answers by a broadcast to the app's own receivers (subclasses of
 * JPushMessageReceiver, whose onReceive decodes it). Pushed messages and notifications arrive the
 * same way, as broadcasts with the actions and extras below. */
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_DISMISSED = "cn.jpush.android.intent.NOTIFICATION_DISMISSED";
    public static final String ACTION_NOTIFICATION_CLICK_ACTION = "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION";
    /** Results of alias, tag, mobile-number and command operations; EXTRA_OPERATION names which. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_NOTIFICATION_ACTION_EXTRA = "cn.jpush.android.NOTIFIACATION_ACTION_EXTRA";

    public static final String EXTRA_OPERATION = "cn.jpush.android.OPERATION";
    public static final String OPERATION_ALIAS = "alias";
    public static final String OPERATION_TAG = "tag";
    public static final String OPERATION_CHECK_TAG = "check_tag";
    public static final String OPERATION_MOBILE = "mobile";
    public static final String OPERATION_COMMAND = "command";
    public static final String OPERATION_SETTINGS_CHECK = "settings_check";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_TAGS = "cn.jpush.android.TAGS";
    public static final String EXTRA_CHECK_TAG = "cn.jpush.android.CHECK_TAG";
    public static final String EXTRA_TAG_BOUND = "cn.jpush.android.TAG_BOUND";
    public static final String EXTRA_MOBILE_NUMBER = "cn.jpush.android.MOBILE_NUMBER";
    public static final String EXTRA_CMD = "cn.jpush.android.CMD";
    public static final String EXTRA_CMD_MSG = "cn.jpush.android.CMD_MSG";
    public static final String EXTRA_NOTIFICATION_ON = "cn.jpush.android.NOTIFICATION_ON";
    public static final String EXTRA_SOURCE = "cn.jpush.android.SOURCE";

    /** errorCode of a rejected operation (an empty alias, tag or number). */
    public static final int ERROR_INVALID_PARAMETER = 6001;

    private static final String TAG = "JPush";
    private static boolean sDebug;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    /** Makes the registration id on the first call and reports it, then the connection and whether notifications are on. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString("registration_id", null) == null) {
            // The registration id is made on the device from a random UUID (its first 18 hex
            // digits) and kept for later calls, unlike JPush, where the id is assigned by its
            // servers.
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
            prefs.edit().putString("registration_id", id).apply();
            send(context, new Intent(ACTION_REGISTRATION_ID).putExtra(EXTRA_REGISTRATION_ID, id));
        }
        // The connection is reported as up on every init, unlike JPush, where onConnected follows
        // the real link to its servers.
        send(context, new Intent(ACTION_CONNECTION_CHANGE).putExtra(EXTRA_CONNECTION_CHANGE, true));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean on = manager == null || Build.VERSION.SDK_INT < 24 || manager.areNotificationsEnabled();
        send(context, operation(OPERATION_SETTINGS_CHECK, 0).putExtra(EXTRA_NOTIFICATION_ON, on).putExtra(EXTRA_SOURCE, 0));
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Intent result = operation(OPERATION_ALIAS, sequence);
        if (TextUtils.isEmpty(alias)) {
            result.putExtra(EXTRA_ERROR_CODE, ERROR_INVALID_PARAMETER);
        } else {
            prefs(context).edit().putString("alias", alias).apply();
            result.putExtra(EXTRA_ALIAS, alias);
        }
        send(context, result);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
        send(context, operation(OPERATION_ALIAS, sequence));
    }

    public static void getAlias(Context context, int sequence) {
        send(context, operation(OPERATION_ALIAS, sequence).putExtra(EXTRA_ALIAS, prefs(context).getString("alias", null)));
    }

    /** Replaces the bound tags. */
    public static void setTags(Context context, int sequence, Set<String> tags) {
        Intent result = operation(OPERATION_TAG, sequence);
        if (tags == null || tags.isEmpty() || tags.contains("") || tags.contains(null)) {
            result.putExtra(EXTRA_ERROR_CODE, ERROR_INVALID_PARAMETER);
        } else {
            prefs(context).edit().putStringSet("tags", new HashSet<>(tags)).apply();
            result.putStringArrayListExtra(EXTRA_TAGS, new ArrayList<>(tags));
        }
        send(context, result);
    }

    public static void cleanTags(Context context, int sequence) {
        prefs(context).edit().remove("tags").apply();
        send(context, operation(OPERATION_TAG, sequence).putStringArrayListExtra(EXTRA_TAGS, new ArrayList<String>()));
    }

    public static void checkTagBindState(Context context, int sequence, String tag) {
        Set<String> tags = prefs(context).getStringSet("tags", new HashSet<String>());
        send(context, operation(OPERATION_CHECK_TAG, sequence).putExtra(EXTRA_CHECK_TAG, tag)
                .putExtra(EXTRA_TAG_BOUND, tags.contains(tag)));
    }

    public static void setMobileNumber(Context context, int sequence, String mobileNumber) {
        Intent result = operation(OPERATION_MOBILE, sequence);
        if (TextUtils.isEmpty(mobileNumber)) {
            result.putExtra(EXTRA_ERROR_CODE, ERROR_INVALID_PARAMETER);
        } else {
            prefs(context).edit().putString("mobile", mobileNumber).apply();
            result.putExtra(EXTRA_MOBILE_NUMBER, mobileNumber);
        }
        send(context, result);
    }

    private static Intent operation(String operation, int sequence) {
        return new Intent(ACTION_RECEIVE_MESSAGE).putExtra(EXTRA_OPERATION, operation)
                .putExtra(EXTRA_SEQUENCE, sequence).putExtra(EXTRA_ERROR_CODE, 0);
    }

    private static void send(Context context, Intent intent) {
        if (sDebug) Log.d(TAG, intent.getAction() + " " + intent.getExtras());
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }
}
