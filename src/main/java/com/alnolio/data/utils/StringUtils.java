package com.alnolio.data.utils;

/**
 * String helpers for the text shown in views and the text typed by the user.
 */
public class StringUtils {
    /** Longest comment or chat message, in characters, that isValid accepts. */
    private static final int MAX_INPUT_LENGTH = 200;
    private static final String DEFAULT_STR = "--";

    private StringUtils() {
    }

    /** null, and the text "null" that a missing JSON value turns into, become "". */
    public static String null2EmptyStr(String s) {
        return s == null || "null".equals(s) ? "" : s;
    }

    /** null becomes the empty (length 0) string; any other text is returned as it is. */
    public static String null2Length0(String s) {
        return s == null ? "" : s;
    }

    /** null or empty text becomes "--". */
    public static String null2DefaultStr(String s) {
        return null2DefaultStr(s, DEFAULT_STR);
    }

    /** null or empty text becomes the given default. */
    public static String null2DefaultStr(String s, String defaultStr) {
        return s == null || s.length() == 0 ? defaultStr : s;
    }

    /** True for null, empty and whitespace-only text. */
    public static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** True when the text is no longer than MAX_INPUT_LENGTH characters (code points). */
    public static boolean isValid(String s) {
        return s != null && s.codePointCount(0, s.length()) <= MAX_INPUT_LENGTH;
    }

    /** True when the text holds at least one emoji. */
    public static boolean isEmojiCharacter(CharSequence s) {
        if (s == null) {
            return false;
        }
        String str = s.toString();
        for (int i = 0; i < str.length(); ) {
            int cp = str.codePointAt(i);
            if (isEmoji(cp)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    /** The text with every emoji (and emoji joiner or selector) taken out. */
    public static String removeEmoji(CharSequence s) {
        if (s == null) {
            return "";
        }
        String str = s.toString();
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); ) {
            int cp = str.codePointAt(i);
            if (!isEmoji(cp)) {
                sb.appendCodePoint(cp);
            }
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    private static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF)   // emoticons, pictographs, flags, transport
                || (cp >= 0x2600 && cp <= 0x27BF)  // misc symbols, dingbats
                || (cp >= 0x2300 && cp <= 0x23FF)  // misc technical (watch, hourglass)
                || (cp >= 0x2B00 && cp <= 0x2BFF)  // arrows, stars
                || (cp >= 0xFE00 && cp <= 0xFE0F)  // variation selectors
                || (cp >= 0xE0020 && cp <= 0xE007F) // tag characters
                || cp == 0x200D || cp == 0x20E3 || cp == 0x3030 || cp == 0x303D
                || cp == 0x00A9 || cp == 0x00AE || cp == 0x2122;
    }
}
