/*
 * One-time static setup that takes a Context. It configures TIMManager to disable beacon and auto
 * reports, keep friendship storage on and turn logging off, then calls init, and finally turns off
 * XGPush debug logging. The private constructor keeps the class from being instantiated.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import android.content.Context;

import com.tencent.TIMLogLevel;
import com.tencent.TIMManager;
import com.tencent.android.tpush.XGPushConfig;

/**
 * 初始化业务
 */

public final class InitBusinessHelper {

    private InitBusinessHelper() {

    }

    /**
     * Application Context初始化业务
     */
    public static void initApp(Context context) {

        //腾讯IM
        TIMManager.getInstance().disableBeaconReport();
        TIMManager.getInstance().disableAutoReport();
        TIMManager.getInstance().enableFriendshipStorage(true);
        TIMManager.getInstance().setLogLevel(TIMLogLevel.OFF);
        TIMManager.getInstance().init(context);

        //腾讯推送
        //信鸽推送debug日志开关
        XGPushConfig.enableDebug(context, false);
    }
}
