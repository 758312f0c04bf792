package com.alnolio.pitaya.clerk.chat.model;

/**
 * An entry of the conversation list; newer conversations sort first.
 */
public abstract class Conversation implements Comparable<Conversation> {

    /** The peer's id. */
    protected String identify;

    protected String name;

    public String getIdentify() {
        return identify;
    }

    public abstract String getAvatarUrl();

    public abstract int getAvatar();

    public abstract String getName();

    public abstract String getLastMessageSummary();

    /**
     * Time of the last message in seconds, 0 when there is none.
     */
    public abstract long getLastMessageTime();

    public abstract long getUnreadNum();

    @Override
    public int compareTo(Conversation another) {
        long diff = another.getLastMessageTime() - getLastMessageTime();
        return diff > 0 ? 1 : diff < 0 ? -1 : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Conversation)) return false;
        Conversation that = (Conversation) o;
        return identify != null && identify.equals(that.identify);
    }

    @Override
    public int hashCode() {
        return identify == null ? 0 : identify.hashCode();
    }
}
