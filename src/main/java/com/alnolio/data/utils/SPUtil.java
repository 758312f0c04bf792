/*
 * Wraps one private preferences file and fetches it through GlobalContext on every call, so
 * GlobalContext.init must run first. Writes use apply, which updates memory at once and saves to
 * disk in the background, so a read right after a write already sees the new value. Lists are
 * stored as fastjson text and read back as string lists.
 */
package com.alnolio.data.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's SharedPreferences, reached through GlobalContext. Lists are kept as JSON arrays.
 */
public class SPUtil {
    private static final String FILE_NAME = "pitaya_share_data";

    private SPUtil() {
    }

    private static SharedPreferences sp() {
        return GlobalContext.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Stores a String, Integer, Boolean, Long or Float under its own type; anything else as its text. */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // A Double or any other type reaches the last branch and is stored as text. For example,
        // put("k", 1.5) stores "1.5", which must be read back with getString.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Passing a null string to the editor works like remove for this key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static <T> void setDataList(String tag, List<T> dataList) {
        // getDataList reads the elements back only as String.
        sp().edit().putString(tag, JSON.toJSONString(dataList)).apply();
    }

    /** The stored list, or an empty list when none is stored. */
    public static List<String> getDataList(String tag) {
        String json = sp().getString(tag, null);
        // A missing key or empty text gives a new empty list.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<String> list = JSONHelper.parseArray(json, String.class);
        // Text that does not parse also gives an empty list, so callers never get null.
        return list == null ? new ArrayList<>() : list;
    }
}
