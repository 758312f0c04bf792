/*
 * Base type for one row of the conversation list. Subclasses supply the avatar, summary, time and
 * unread count, while identity and ordering live here. Two conversations are equal only when they
 * are the same class with the same identify, and sorting puts the larger last-message time first.
 */
package com.alnolio.pitaya.im.bean;

/**
 * 会话数据：会话列表的一行，按最后消息时间排序（新的在前）
 */
public abstract class Conversation implements Comparable<Conversation> {

    //会话对象id
    protected String identify;

    //会话对象名称
    protected String name;

    public String getIdentify() {
        return identify;
    }

    public String getName() {
        return name;
    }

    /**
     * 默认头像资源
     */
    public abstract int getAvatar();

    public abstract String getAvatarUrl();

    /**
     * 最后一条消息摘要
     */
    public abstract String getLastMessageSummary();

    /**
     * 最后一条消息时间（秒）
     */
    public abstract long getLastMessageTime();

    public abstract long getUnreadNum();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Conversation that = (Conversation) o;
        return identify != null ? identify.equals(that.identify) : that.identify == null;
    }

    @Override
    public int hashCode() {
        return identify != null ? identify.hashCode() : 0;
    }

    @Override
    public int compareTo(Conversation another) {
        // The arguments are swapped to give newest-first order: times 200 and 100 give
        // Long.compare(100, 200) = -1, so the 200 row sorts first. Equal times compare as 0 even
        // when the ids differ.
        return Long.compare(another.getLastMessageTime(), getLastMessageTime());
    }
}
