/*
 * Holds fixed string labels for network types, such as "2G" or "WIFI".
 */
package com.alnolio.data.config;

public class NetStatus {
    // 网络类型
    public static final String STATUS_2G = "2G";
    public static final String STATUS_3G = "3G";
    public static final String STATUS_4G = "4G";
    public static final String STATUS_WIFI = "WIFI";
}
