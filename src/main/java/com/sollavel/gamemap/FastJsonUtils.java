/*
 * Wraps fastjson parsing so that a parse that throws yields a value instead: getObject then
 * returns null, and getArray returns an empty list.
 */
package com.sollavel.gamemap;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class FastJsonUtils {
    public static <T> T getObject(String result, Class<T> clz) {
        T t = null;
        try {
            t = JSON.parseObject(result, clz);
        } catch (Exception e) {
        }
        return t;
    }

    public static <T> List<T> getArray(String result, Class<T> clz) {
        List<T> t = new ArrayList<>();
        try {
            t = JSON.parseArray(result, clz);
        } catch (Exception e) {
        }
        return t;
    }
}
