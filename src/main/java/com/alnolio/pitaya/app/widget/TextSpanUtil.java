/*
 * Colors every occurrence of a marker string inside a text with its own ForegroundColorSpan, using
 * a shared, lazily created instance from getInstant.
 */
package com.alnolio.pitaya.app.widget;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class TextSpanUtil {

    /**
     * A character range in the source string, start inclusive and end exclusive, as setSpan uses
     * it.
     */
    public class Entity {

        public int start;

        public int end;

        @Override
        public String toString() {
            return "Entity{" +
                    "start=" + start +
                    ", end=" + end +
                    '}';
        }

    }

    /**
     * Volatile, so the double-checked creation in getInstant publishes a fully built instance.
     */
    private static volatile TextSpanUtil mTextSpanUtil;

    /**
     * Pattern.quote makes sign match literally. For example, "a#b#" with "#" splits into three
     * pieces, giving two marks at [1,2) and [3,4), with each search starting at the previous end.
     */
    public SpannableStringBuilder setColor(String str, String sign, int color) {
        String[] arr = str.split(Pattern.quote(sign), -1);
        List<Entity> eList = new ArrayList<>(arr.length);
        // A negative limit keeps trailing empty pieces, so there is always one more piece than marks.
        int count = arr.length - 1;
        for (int i = 0; i < count; i++) {
            Entity e = new Entity();
            int start = i == 0 ? str.indexOf(sign) : str.indexOf(sign, eList.get(i - 1).end);
            e.start = start;
            e.end = start + sign.length();
            eList.add(e);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        for (int i = 0; i < eList.size(); i++) {
            builder.setSpan(new ForegroundColorSpan(color), eList.get(i).start, eList.get(i).end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;

    }

    /**
     * Creates the instance once under the class lock; later calls return it without locking.
     */
    public static TextSpanUtil getInstant() {
        if (mTextSpanUtil == null) {
            synchronized (TextSpanUtil.class) {
                if (mTextSpanUtil == null) {
                    mTextSpanUtil = new TextSpanUtil();
                }
            }
        }
        return mTextSpanUtil;
    }

}
