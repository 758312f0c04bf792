package com.alnolio.data.support;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Caps a name at a length in which a Chinese (any non-ASCII) character counts 2 and an ASCII
 * character counts 1: with 22, a name holds 11 Chinese characters or 22 letters. Input that
 * would pass the cap is cut to what still fits.
 */
public class NameLengthFilter implements InputFilter {
    private final int mMaxLength;

    public NameLengthFilter(int maxLength) {
        mMaxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int kept = weight(dest, 0, dstart) + weight(dest, dend, dest.length());
        int room = mMaxLength - kept;
        if (room <= 0) {
            return "";
        }
        int used = 0;
        for (int i = start; i < end; i++) {
            used += weight(source.charAt(i));
            if (used > room) {
                return source.subSequence(start, i);
            }
        }
        // Everything fits: keep the input as typed.
        return null;
    }

    private static int weight(CharSequence s, int from, int to) {
        int w = 0;
        for (int i = from; i < to; i++) {
            w += weight(s.charAt(i));
        }
        return w;
    }

    private static int weight(char c) {
        return c < 128 ? 1 : 2;
    }
}
