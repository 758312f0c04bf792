/*
 * Integer codes for the three row kinds of a download list: title, item and divider.
 */
package com.alnolio.pitaya.app.download.bean;

public class DownloadType {
    /* 标题*/
    public static final int DOWNLOAD_TITLE = 0;
    /* item*/
    public static final int DOWNLOAD_ITEM = 1;
    /* item下方的间隙*/
    public static final int DOWNLOAD_ITEM_DIVIDER = 2;
}
