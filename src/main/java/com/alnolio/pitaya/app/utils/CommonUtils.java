/*
 * Static helpers used across the app: formatting a byte count for display, pulling the digits out
 * of text, comparing dotted version strings, reading the device's Android ID, checking for blank
 * strings and throttling clicks. The version check splits both strings on dots and compares the
 * parts as numbers through getNumberFromString, so any non-digit characters inside a part are
 * ignored. isClickAllowed keeps one static timestamp that every caller shares, so the throttle
 * applies across the whole process rather than to each view.
 */
package com.alnolio.pitaya.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommonUtils {
    /**
     * 将字节数格式化为如下
     *
     * @param size Byte为单位
     * @return 如: 2.5GB 2.5M
     */
    public static String getDownloadSize(long size) {
        //如果字节数少于1024，则直接以B为单位，否则先除于1024，后3位因太少无意义
        if (size < 1024) {
            // Values below 1024 are printed as whole bytes, and so are negative values.
            return String.valueOf(size) + "B";
        } else {
            size = size / 1024;
        }
        //如果原字节数除于1024之后，少于1024，则可以直接以KB作为单位
        //因为还没有到达要使用另一个单位的时候
        //接下去以此类推
        long remainder;
        if (size < 1024) {
            return String.valueOf(size) + "KB";
        } else {
            // Each step divides by 1024: 2621440 bytes becomes 2560 KB, and then 2 MB with a
            // remainder of 512, which prints as 2.50MB because 512*100/1024 is 50.
            remainder = size % 1024;
            size = size / 1024;
        }
        if (size < 1024) {
            return String.valueOf(size) + "." + String.format(Locale.US, "%02d", remainder * 100 / 1024 % 100) + "MB";
        } else {
            // The GB figure uses only whole megabytes: 2560 MB becomes 250 hundredths and prints
            // as 2.50GB; the KB remainder is not carried into it.
            size = size * 100 / 1024;
        }
        return String.valueOf(size / 100) + "." + String.format(Locale.US, "%02d", size % 100) + "GB";
    }

    // 取出字符串中的数字
    public static String getStringNumbers(String string) {
        StringBuilder sb = new StringBuilder();
        List<String> codeArray = new ArrayList<>();
        for (int i = 0; i < string.length(); i++) {
            String getCode = string.substring(i, i + 1);
            char getChar = getCode.charAt(0);
            // 48 to 57 are the ASCII codes of '0' to '9', so "a1b2" gives "12".
            if (getChar >= 48 && getChar <= 57) {
                codeArray.add(getCode);
            }
        }
        if (TextUtils.isEmpty(string)) {
            sb.append("0");
        }
        for (String code : codeArray) {
            sb.append(code);
        }
        // Input with no digits, such as "abc", returns "0" rather than an empty string. An empty
        // input already got its single "0" above, so it is not doubled.
        if (sb.length() == 0) {
            sb.append("0");
        }
        return sb.toString();
    }


    /**
     * 判断新安装app的版本是否小于服务器的版本
     *
     * @param curVersion    服务器版本，如：1.0.1
     * @param newAppVersion 用户安装的版本，如：1.0.1
     * @return true 代表确实有更新，false 并不需要更新
     */

    public static boolean versionCompare(String curVersion, String newAppVersion) {
        // Returns true when curVersion is newer than newAppVersion, comparing the first three
        // parts in order of rank. Both strings need at least three dot-separated parts.
        boolean flag = false;
        String[] curVersionArray = curVersion.split("\\.");
        String[] newAppVersionArray = newAppVersion.split("\\.");
        if (curVersionArray.length >= newAppVersionArray.length) {
            if (curVersionArray.length == 3) {
                flag = isNewerInFirstThreeParts(curVersionArray, newAppVersionArray);
            } else if (curVersionArray.length == 4) {
                if (isNewerInFirstThreeParts(curVersionArray, newAppVersionArray)) {
                    flag = true;
                } else if (!isNewerInFirstThreeParts(newAppVersionArray, curVersionArray)) {
                    // The first three parts are equal, so the fourth decides; a missing one is 0.
                    Integer curSubVersion = Integer.valueOf(getNumberFromString(curVersionArray[3]));
                    Integer newSubVersion = newAppVersionArray.length == 4
                            ? Integer.valueOf(getNumberFromString(newAppVersionArray[3])) : 0;

                    flag = curSubVersion > newSubVersion;
                }
            }
        } else {
            flag = isNewerInFirstThreeParts(curVersionArray, newAppVersionArray);
        }
        return flag;
    }

    /**
     * The three parts are compared in order of rank. A part with no digits
     * yields "", and Integer.valueOf then throws NumberFormatException.
     */
    private static boolean isNewerInFirstThreeParts(String[] curVersionArray, String[] newAppVersionArray) {
        boolean flag = false;
        Integer curLeastVersion = Integer.valueOf(getNumberFromString(curVersionArray[0]));
        Integer newLeastVersion = Integer.valueOf(getNumberFromString(newAppVersionArray[0]));
        // The first part that differs decides, so 2.0.0 beats 1.9.9 without the later parts being
        // read.
        if (!curLeastVersion.equals(newLeastVersion)) {
            return curLeastVersion > newLeastVersion;
        }

        curLeastVersion = Integer.valueOf(getNumberFromString(curVersionArray[1]));
        newLeastVersion = Integer.valueOf(getNumberFromString(newAppVersionArray[1]));
        if (!curLeastVersion.equals(newLeastVersion)) {
            return curLeastVersion > newLeastVersion;
        }

        curLeastVersion = Integer.valueOf(getNumberFromString(curVersionArray[2]));
        newLeastVersion = Integer.valueOf(getNumberFromString(newAppVersionArray[2]));
        return curLeastVersion > newLeastVersion;
    }


    /**
     * 将字符串中的数字提取出来
     */
    public static String getNumberFromString(String str) {
        String resultNumberStr = "";

        if (str == null || "".equals(str)) {
            return resultNumberStr;
        }

        for (int i = 0; i < str.length(); i++) {
            // Only ASCII digits are kept, in order, so "v10beta" becomes "10"; null or empty input
            // returns an empty string.
            if (str.charAt(i) >= '0' && str.charAt(i) <= '9') {
                resultNumberStr += str.charAt(i);
            }
        }

        return resultNumberStr;
    }

    /**
     * @describe 获取设备唯一 ID
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // Reads ANDROID_ID from the secure settings through the context's content resolver.
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * @describe 防止误触的时间间隔
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * @describe 防止重复点击
     */
    public static boolean isClickAllowed() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first call passes. After that, a call passes only if
        // at least 1000 ms have gone by since the previous call.
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // The timestamp is updated even when a call is rejected, so taps repeated less than 1000
        // ms apart keep being rejected.
        lastClickTime = currentClickTime;
        return flag;
    }

    /**
     * 判断字符串是否为 null 或全为空格
     *
     * @param s 待校验字符串
     * @return {@code true}: null 或全空格<br>{@code false}: 不为 null 且不全空格
     */
    public static boolean isSpace(String s) {
        // trim removes leading and trailing characters up to and including the space character, so
        // a string of only tabs or newlines also counts as blank.
        return (s == null || s.trim().length() == 0);
    }
}
