package com.alnolio.pitaya.jpush;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;

/**
 * 极光推送: starts the push service and ties the device to the signed-in user through an alias
 * (the user's name), so that pushes for the user reach this device. Results arrive in
 * PushMessageReceiver.
 */
public final class JGPushHelper {

    /**
     * Sequence numbers tell the alias results apart.
     */
    private static final int SEQUENCE_SET_ALIAS = 1;
    private static final int SEQUENCE_DELETE_ALIAS = 2;

    private JGPushHelper() {
    }

    public static void init(Context context) {
        JPushInterface.init(context.getApplicationContext());
    }

    /**
     * The personal user's name, else the company member's; nothing is set without a signed-in
     * user.
     */
    public static void setAlias(Context context) {
        String alias = CurUserInfoCache.username;
        if (TextUtils.isEmpty(alias)) {
            alias = UnicornCurUserInfoCache.username;
        }
        if (!TextUtils.isEmpty(alias)) {
            JPushInterface.setAlias(context.getApplicationContext(), SEQUENCE_SET_ALIAS, alias);
        }
    }

    /**
     * On sign-out: pushes for the user no longer reach this device.
     */
    public static void removeAlias(Context context) {
        JPushInterface.deleteAlias(context.getApplicationContext(), SEQUENCE_DELETE_ALIAS);
    }
}
