/*
 * Reads the active network from ConnectivityManager and reduces it to a connected flag or a
 * NetType.
 */
package com.alnolio.data.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The state of the active network.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean netIsConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * True when the connected active network is Wi-Fi.
     */
    public static boolean isWifiOpen(Context context) {
        return getNetworkType(context) == NetType.WIFI;
    }

    /**
     * NONE when nothing is connected; Wi-Fi and Ethernet both give WIFI, and any other connected
     * type, mobile included, gives CMWAP.
     */
    public static NetType getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return NetType.WIFI;
        }
        return NetType.CMWAP;
    }

    private static NetworkInfo activeNetwork(Context context) {
        // A null context, or no ConnectivityManager, yields null, which the callers read as not
        // connected.
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
