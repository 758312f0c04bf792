/*
 * Reads the active network from ConnectivityManager and classifies it. Both public methods go
 * through activeNetwork, so a missing service and no active network give the same answer.
 * Classification checks for Wi-Fi or Ethernet first, then maps the mobile subtype into a 2G or 3G
 * group. Any other subtype is reported as 4G.
 */
package com.alnolio.data.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.alnolio.data.config.NetStatus;

/**
 * The state of the active network.
 */
public class NetUtils {
    private NetUtils() {
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Requires the network to be connected, not just connecting.
        return info != null && info.isConnected();
    }

    /**
     * "WIFI", "2G", "3G" or "4G" (NetStatus) for the connected active network, "" when there is
     * none.
     */
    public static String getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return "";
        }
        // Ethernet is grouped with Wi-Fi, so wired links are reported as WIFI.
        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return NetStatus.STATUS_WIFI;
        }
        // A subtype the switch does not know, including NETWORK_TYPE_UNKNOWN, reaches default and
        // is reported as 4G.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NetStatus.STATUS_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return NetStatus.STATUS_3G;
            default:
                // LTE, NR and anything newer.
                return NetStatus.STATUS_4G;
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        // getSystemService may return null; that case is treated as no network.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
