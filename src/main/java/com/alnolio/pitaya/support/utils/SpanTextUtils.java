/*
 * Static helpers for styled text: coloring a slice of a string with a foreground span, wrapping
 * text in a green font tag, and parsing HTML with the call that suits the running API level.
 */
package com.alnolio.pitaya.support.utils;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class SpanTextUtils {

    /**
     * Private constructor: the class only holds static helpers.
     */
    private SpanTextUtils() {
    }

    /**
     * @param string     需要着色的字段
     * @param startIndex 开始索引
     * @param endIndex   结束索引
     * @param colorId    颜色值
     * @return 着色后的字符串
     */
    public static SpannableString setTextForeground(String string, int startIndex, int endIndex, int colorId) {
        SpannableString style = null;
        // Returns null unless the text is non-empty and 0 <= start < end <= length; for "hello"
        // with 1 and 3, the span covers "el". colorId goes straight to ForegroundColorSpan, so it
        // is taken as a color value.
        if (!TextUtils.isEmpty(string) && startIndex >= 0 && endIndex <= string.length() && startIndex < endIndex) {
            style = new SpannableString(string);
            style.setSpan(new ForegroundColorSpan(colorId), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return style;
    }

    public static String getGreenText(String s) {
        // The result is meant for fromHtml below, which turns the font tag into a color.
        return String.format("<font color=\"#17AA1C\">%s</font>", s);
    }

    public static Spanned fromHtml(String source) {
        Spanned spanned;
        // From API 24 the mode flag is required; FROM_HTML_MODE_LEGACY keeps the same output as
        // the older one-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(source);
        }
        return spanned;
    }
}
