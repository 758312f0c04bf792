package com.alnolio.pitaya.app.widget;

import java.lang.reflect.Method;
import java.util.Comparator;

/**
 * Orders contacts A to Z by the pinyin the screen filled in (getPinyin()): names filed under "#"
 * (not starting with a letter) come last, "@" entries first.
 */
public class PinyinComparator implements Comparator<Object> {

    @Override
    public int compare(Object o1, Object o2) {
        String p1 = pinyin(o1);
        String p2 = pinyin(o2);
        if (p1.equals(p2)) {
            return 0;
        }
        if ((p1.startsWith("@") && p2.startsWith("@")) || (p1.startsWith("#") && p2.startsWith("#"))) {
            return p1.compareTo(p2);
        }
        if (p1.startsWith("@") || p2.startsWith("#")) {
            return -1;
        }
        if (p1.startsWith("#") || p2.startsWith("@")) {
            return 1;
        }
        return p1.compareTo(p2);
    }

    /** The contact's pinyin; the contact types of the clerk and the MVP screens both have getPinyin(). */
    private static String pinyin(Object contact) {
        if (contact == null) {
            return "#";
        }
        try {
            Method getter = contact.getClass().getMethod("getPinyin");
            Object value = getter.invoke(contact);
            return value == null ? "#" : value.toString();
        } catch (ReflectiveOperationException e) {
            return "#";
        }
    }
}
