package com.alnolio.pitaya.clerk.chat.adapter;

import com.alnolio.pitaya.mvp.model.bean.clerk.Contact;

import java.util.Comparator;

/**
 * Orders contacts A to Z by their index letter (getPinyin()); "#" (names not starting with a
 * letter) comes last, "@" first.
 */
public class PinyinComparator implements Comparator<Contact> {

    @Override
    public int compare(Contact o1, Contact o2) {
        String p1 = o1.getPinyin() == null ? "#" : o1.getPinyin();
        String p2 = o2.getPinyin() == null ? "#" : o2.getPinyin();
        if (p1.equals(p2)) {
            return 0;
        }
        if (p1.startsWith("@") || p2.startsWith("#")) {
            return -1;
        }
        if (p1.startsWith("#") || p2.startsWith("@")) {
            return 1;
        }
        return p1.compareTo(p2);
    }
}
