package com.alnolio.data.support;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows typed lower-case letters as capitals (exchange codes are upper-case); the text itself
 * keeps what was typed.
 */
public class DefaultTransformationMethod extends ReplacementTransformationMethod {
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
