package com.alnolio.data.network;

/**
 * The kind of the active network. AUTO, in a @Network annotation, means any kind.
 */
public enum NetType {
    AUTO,
    WIFI,
    /**
     * Mobile data.
     */
    CMWAP,
    NONE
}
