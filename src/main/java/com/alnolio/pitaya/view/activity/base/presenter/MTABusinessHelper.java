/*
 * Sets up Tencent's MTA statistics service for the application. initApp applies reporting
 * settings, binds the SDK to the application context and activity lifecycle, and starts the
 * service. It then logs the app key, install channel and mid that it reads back. A start failure
 * is caught and logged rather than thrown, so app startup carries on.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import android.app.Application;

import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

public class MTABusinessHelper {

    public static void trackCustomEvent(BaseActivity context) {
    }

    public static void initApp(Application applicationContext) {
        // Always passes false, so the release branch of initMTAConfig is the one taken here; the
        // settings are in place before the service starts.
        initMTAConfig(false, applicationContext);
        StatService.setContext(applicationContext);
        StatService.registerActivityLifecycleCallbacks(applicationContext);
        try {
            StatService.startStatService(applicationContext, null, "2.3.0");
            DebugLog.d( "MTA初始化成功");

            // These reads sit inside the try block, so they are skipped when startStatService
            // throws.
            String appKey = StatConfig.getAppKey(applicationContext);
            DebugLog.d("MTA_appkey=" + appKey);

            String installChannel = StatConfig.getInstallChannel(applicationContext);
            DebugLog.d("MTA_installChannel=" + installChannel);

            String mid = StatConfig.getMid(applicationContext);
            DebugLog.d("MTA_mid=" + mid);
        } catch (MtaSDkException e) {
            e.printStackTrace();
            DebugLog.e( "MTA初始化失败");
        }
    }

    /**
     * 初始化MTA的一些设置
     */
    private static void initMTAConfig(boolean isDebugPackage, Application applicationContext) {
        DebugLog.d("isDebugMode:" + isDebugPackage);

        //按顺序上报事件
        StatConfig.setReportEventsByOrder(true);

        // True gives debug output, no SDK exception capture and instant sending; false gives no
        // debug output, automatic exception capture and periodic sending every 10 minutes.
        if (isDebugPackage) {
            //调试
            StatConfig.setDebugEnable(true);
            StatConfig.setAutoExceptionCaught(false);
            StatConfig.setStatSendStrategy(StatReportStrategy.INSTANT);
        } else {
            //真实环境
            StatConfig.setDebugEnable(false);
            StatConfig.setAutoExceptionCaught(true);
            StatConfig.setStatSendStrategy(StatReportStrategy.PERIOD);
            StatConfig.setSendPeriodMinutes(10);
        }
    }
}
