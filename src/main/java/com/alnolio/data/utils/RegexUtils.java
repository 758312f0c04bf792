package com.alnolio.data.utils;

import java.util.regex.Pattern;

/**
 * Input checks for mobile numbers and passwords. Mobile checks ignore the spaces that the phone
 * fields insert ("138 1234 5678").
 */
public class RegexUtils {
    /** 1 followed by 10 digits. */
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");
    /** The mainland number blocks in use. */
    private static final Pattern MOBILE_EXACT = Pattern.compile(
            "^1(3\\d|4[5-9]|5[0-35-9]|6[2567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$");
    /** 6 to 16 letters or digits. */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        return matches(MOBILE_SIMPLE, stripSpaces(input));
    }

    public static boolean isMobileExact(CharSequence input) {
        return matches(MOBILE_EXACT, stripSpaces(input));
    }

    /** An 11-digit number starting with 1, written with or without spaces or dashes. */
    public static boolean isValidMobile(CharSequence input) {
        return input != null && matches(MOBILE_SIMPLE, input.toString().replaceAll("[\\s-]", ""));
    }

    public static boolean isValidPwd(CharSequence input) {
        return matches(PASSWORD, input == null ? null : input.toString());
    }

    private static String stripSpaces(CharSequence input) {
        return input == null ? null : input.toString().replaceAll("\\s", "");
    }

    private static boolean matches(Pattern pattern, String s) {
        return s != null && pattern.matcher(s).matches();
    }
}
