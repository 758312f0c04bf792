package com.alnolio.pitaya.support.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits a name by display width: a Chinese (non-ASCII) character counts 2, any other character
 * 1. Input that would go over the limit is cut to what still fits.
 */
public class NameLengthFilter implements InputFilter {
    private final int mMaxLength;

    public NameLengthFilter(int maxLength) {
        mMaxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int kept = width(dest, 0, dstart) + width(dest, dend, dest.length());
        int room = mMaxLength - kept;
        if (room <= 0) {
            return "";
        }
        int used = 0;
        for (int i = start; i < end; i++) {
            used += charWidth(source.charAt(i));
            if (used > room) {
                return source.subSequence(start, i);
            }
        }
        // Everything fits: keep the input as typed.
        return null;
    }

    private static int width(CharSequence text, int from, int to) {
        int width = 0;
        for (int i = from; i < to; i++) {
            width += charWidth(text.charAt(i));
        }
        return width;
    }

    private static int charWidth(char c) {
        return c < 128 ? 1 : 2;
    }
}
