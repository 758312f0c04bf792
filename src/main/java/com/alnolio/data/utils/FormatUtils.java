/*
 * Joins a prefix, a string and a postfix with single spaces; for example, format("a", "b", "c")
 * builds "a b" and then returns "a b c".
 */
package com.alnolio.data.utils;

/**
 * 格式化工具
 */

public final class FormatUtils {


    public static String format(String prefix, String str,String postfix) {
        return postfixFormat(prefixFormat(prefix,str), postfix);
    }

    public static String prefixFormat(String prefix,String str) {
        // Only the prefix is checked; a null str is still formatted by %s as the text "null".
        if (prefix == null) {
            throw new IllegalArgumentException("prefix should not be null");
        }
        return String.format("%s %s", prefix, str);
    }

    public static String postfixFormat(String str,String postfix) {
        // A null postfix is rejected before formatting, so format fails fast when either end is
        // missing.
        if (postfix == null) {
            throw new IllegalArgumentException("postfix should not be null");
        }
        return String.format("%s %s", str, postfix);
    }




}
