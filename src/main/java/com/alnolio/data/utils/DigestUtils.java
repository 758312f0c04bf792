package com.alnolio.data.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex, used to sign requests and to send passwords.
 */
public class DigestUtils {
    private DigestUtils() {
    }

    /** MD5 of the UTF-8 bytes, 32 lower-case hex digits. null is digested as the text "null"
     *  (the SMS-code logins send an empty password that way). */
    public static String toMd5String(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(s).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** md5(md5(s)): the form in which passwords and keys go to the server. */
    public static String twiceMd5String(String s) {
        return toMd5String(toMd5String(s));
    }
}
