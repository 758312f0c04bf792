package com.alnolio.data.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON through fastjson, the parser the network layer uses. Parsing returns null for text that
 * is empty or not JSON of the asked type, so callers can treat a bad cache entry as no entry.
 */
public class JSONHelper {
    private JSONHelper() {
    }

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (RuntimeException e) {
            DebugLog.e("JSONHelper.parseObject: " + e.getMessage());
            return null;
        }
    }

    /** Same as parseObject; the old callers use this spelling. */
    public static <T> T paresObject(String json, Class<T> clazz) {
        return parseObject(json, clazz);
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        try {
            return JSON.parseArray(json, clazz);
        } catch (RuntimeException e) {
            DebugLog.e("JSONHelper.parseArray: " + e.getMessage());
            return null;
        }
    }
}
