/*
 * Holds the base address that AppLifecyclesImpl joins to the version-check path.
 */
package com.alnolio.pitaya.app.config;

public final class Api {
    public static String URL = "https://api.example";

}
