/*
 * Checks whether a string is an 11-digit mobile number whose first digit is 1 and second is 3 to
 * 9.
 */
package com.alnolio.data.utils;

import android.text.TextUtils;

public class PhoneUtils {
    /**
     * 验证手机号码
     */
    public static boolean isMobile(String mobiles) {
        // String.matches needs the whole input to fit: "13812345678" passes, "12812345678" and a
        // 12-digit string fail.
        String sSXLH = "[1][3456789]\\d{9}"; //严格验证规则，判断13 14 15 16 17 18 19号段
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        return mobiles.matches(sSXLH);
    }
}
