/* Stand-in for the Tencent IM SDK 3.x/4.x API (com.tencent.imsdk), not used as served (5.1.62 lacks classes and needs the vendor cloud): a one-process IM written from this app's callers. */
package com.tencent.imsdk;

import com.tencent.imsdk.ext.message.TIMMessageDraft;

import java.util.ArrayList;
import java.util.List;

/**
 * One user's conversation with a peer (a user for C2C, a group id for Group): its messages,
 * oldest first, and its draft.
 */
public class TIMConversation {
    private final String owner;
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();
    private TIMMessageDraft draft;

    TIMConversation(String owner, TIMConversationType type, String peer) {
        this.owner = owner;
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    String getOwner() {
        return owner;
    }

    /** Stores the message here and with the receivers, then reports on the main thread. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        TIMManager.getInstance().send(this, msg, callback);
    }

    /**
     * Hands back up to count messages older than lastMsg (the newest ones when lastMsg is null),
     * newest first.
     */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        final List<TIMMessage> page = page(count, lastMsg);
        TIMManager.post(() -> callback.onSuccess(page));
    }

    /** The same page as getMessage: every message is local here. */
    public void getLocalMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        getMessage(count, lastMsg, callback);
    }

    private List<TIMMessage> page(int count, TIMMessage lastMsg) {
        int end = messages.size();
        if (lastMsg != null) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getMsgUniqueId() == lastMsg.getMsgUniqueId()) {
                    end = i;
                    break;
                }
            }
        }
        List<TIMMessage> page = new ArrayList<>();
        for (int i = end - 1; i >= 0 && page.size() < count; i--) {
            page.add(messages.get(i));
        }
        return page;
    }

    /** Messages from others that the owner has not read yet. */
    public long getUnreadMessageNum() {
        long n = 0;
        for (TIMMessage m : messages) {
            if (!m.read) n++;
        }
        return n;
    }

    /** Marks msg and every message before it read; a null msg marks them all. */
    public void setReadMessage(TIMMessage msg, TIMCallBack callback) {
        markRead(msg);
        TIMManager.post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    /** Marks msg and the messages before it read (every message when msg is null or not here). */
    private void markRead(TIMMessage msg) {
        int last = messages.size() - 1;
        for (int i = 0; msg != null && i < messages.size(); i++) {
            if (messages.get(i).getMsgUniqueId() == msg.getMsgUniqueId()) last = i;
        }
        for (int i = 0; i <= last; i++) messages.get(i).read = true;
    }

    /** A null draft clears it. */
    public void setDraft(TIMMessageDraft draft) {
        this.draft = draft;
    }

    public TIMMessageDraft getDraft() {
        return draft;
    }

    public boolean hasDraft() {
        return draft != null && !draft.getElems().isEmpty();
    }

    void addMessage(TIMMessage msg) {
        messages.add(msg);
    }

    void removeMessage(TIMMessage msg) {
        messages.remove(msg);
    }

    /** Replaces a stored message with another object (the same message as kept here). */
    void replaceMessage(TIMMessage old, TIMMessage copy) {
        int i = messages.indexOf(old);
        if (i >= 0) messages.set(i, copy);
    }

    boolean isEmpty() {
        return messages.isEmpty();
    }

    long lastMessageTime() {
        return messages.isEmpty() ? 0 : messages.get(messages.size() - 1).timestamp();
    }

    /** Messages from others not yet handed to a listener; marks them handed. */
    List<TIMMessage> takeUndelivered() {
        List<TIMMessage> list = new ArrayList<>();
        for (TIMMessage m : messages) {
            if (!m.delivered) {
                m.delivered = true;
                list.add(m);
            }
        }
        return list;
    }
}
