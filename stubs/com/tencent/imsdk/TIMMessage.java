/* Stand-in for the Tencent IM SDK 3.x/4.x API (com.tencent.imsdk), not used as served (5.1.62 lacks classes and needs the vendor cloud): a one-process IM written from this app's callers. */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A message: its elements, and once sent, the conversation that holds it. Each user's
 * conversation keeps its own copy; the copies share id, elements, sender and time.
 */
public class TIMMessage {
    private static long nextUniqueId = 1;

    private final List<TIMElem> elements = new ArrayList<>();
    private String msgId = UUID.randomUUID().toString();
    private long uniqueId = nextUniqueId++;
    private String sender = TIMManager.getInstance().getLoginUser();
    private boolean self = true;
    private long timestamp = System.currentTimeMillis() / 1000;
    private TIMMessageStatus status = TIMMessageStatus.Sending;
    private TIMConversation conversation;
    /** Marked read by its conversation's owner (own messages are read). */
    boolean read = true;
    /** Already handed to a message listener of the owner. */
    boolean delivered = true;

    /** Returns 0 when the element was added, 1 for a null element. */
    public int addElement(TIMElem elem) {
        if (elem == null) return 1;
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    public long getElementCount() {
        return elements.size();
    }

    public String getSender() {
        return sender;
    }

    /** The sender's profile as the logged-in user sees it, or null while the sender has none. */
    public TIMUserProfile getSenderProfile() {
        return TIMFriendshipManager.getInstance().profileOf(sender);
    }

    /** The sender as a member of the group this message was sent to; null outside groups. */
    public TIMGroupMemberInfo getSenderGroupMemberProfile() {
        if (conversation == null || conversation.getType() != TIMConversationType.Group) return null;
        return TIMGroupManager.getInstance().memberInfo(conversation.getPeer(), sender);
    }

    public boolean isSelf() {
        return self;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgUniqueId() {
        return uniqueId;
    }

    /** Seconds. */
    public long timestamp() {
        return timestamp;
    }

    public TIMMessageStatus status() {
        return status;
    }

    /** Null until the message is sent or stored. */
    public TIMConversation getConversation() {
        return conversation;
    }

    /** Deletes the message from its conversation. */
    public boolean remove() {
        status = TIMMessageStatus.HasDeleted;
        if (conversation != null) conversation.removeMessage(this);
        return true;
    }

    /** Called when the message is sent: it now belongs to the sender's conversation. */
    void sent(TIMConversation conversation, String sender) {
        this.conversation = conversation;
        this.sender = sender;
        this.self = true;
        this.read = true;
        this.delivered = true;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.status = TIMMessageStatus.Sending;
    }

    void setStatus(TIMMessageStatus status) {
        this.status = status;
    }

    /** The same message as stored in another conversation, e.g. the receiver's. */
    TIMMessage copyFor(TIMConversation conversation, boolean self) {
        TIMMessage copy = new TIMMessage();
        copy.elements.addAll(elements);
        copy.msgId = msgId;
        copy.uniqueId = uniqueId;
        copy.sender = sender;
        copy.self = self;
        copy.timestamp = timestamp;
        copy.status = status;
        copy.conversation = conversation;
        copy.read = self;
        copy.delivered = self;
        return copy;
    }
}
