/*
 * Answers whether the device is online and whether that connection is Wi-Fi, each time asking the
 * platform ConnectivityManager, reached through the app-wide context from GlobalContext, for the
 * active network. A missing active network counts as offline, so both methods return false rather
 * than failing.
 */
package com.alnolio.data.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alnolio.data.utils.GlobalContext;

public class NetworkStatus {
    /**
     * 判断当前活动网络是否为已连接的 wifi
     *
     * @return 已连接 wifi 时为 true
     */

    public static boolean isWifiConnected() {
        ConnectivityManager connMgr = (ConnectivityManager)GlobalContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connMgr.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return info.getType() == ConnectivityManager.TYPE_WIFI;
        }
        return false;
    }

    /**
     * Returns true only when an active network exists and reports connected, whatever its type.
     */
    public static boolean isOnline() {

        ConnectivityManager connMgr = (ConnectivityManager)GlobalContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }
}
