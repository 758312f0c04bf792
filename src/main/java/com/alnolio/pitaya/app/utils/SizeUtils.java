/*
 * Formats a byte count as a short size string, stepping through B, KB, MB and GB with integer
 * division, so every unit is truncated rather than rounded.
 */
package com.alnolio.pitaya.app.utils;

/**
 * @Description: 尺寸工具类
 */

public class SizeUtils {

    public static String getPrintSize(long size) {
        if(size < 1024) {
            return String.valueOf(size) + "B";
        } else {
            size = size / 1024;
            if(size < 1024) {
                return String.valueOf(size) + "KB";
            } else {
                // 以百分之一MB为单位
                size = size * 100 / 1024;
                if(size < 100 * 1024) {
                    // Pads hundredths below 10 with a zero, so 105 prints as 1.05, not 1.5.
                    return String.valueOf(size / 100) + "." + (size % 100 < 10 ? "0" : "") + String.valueOf(size % 100) + "MB";
                } else {
                    // 先取整MB，再换算为百分之一GB
                    size = size / 100 * 100 / 1024;
                    return String.valueOf(size / 100) + "." + (size % 100 < 10 ? "0" : "") + String.valueOf(size % 100) + "GB";
                }
            }
        }
    }
}
