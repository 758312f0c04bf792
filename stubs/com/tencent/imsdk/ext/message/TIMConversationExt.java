/* Stand-in for the Tencent IM SDK 3.x/4.x API (com.tencent.imsdk), not used as served (5.1.62 lacks classes and needs the vendor cloud): a one-process IM written from this app's callers. */
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

/** History, read marks, unread count and draft of a conversation. */
public class TIMConversationExt {
    private final TIMConversation conversation;

    public TIMConversationExt(TIMConversation conversation) {
        this.conversation = conversation;
    }

    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        conversation.getMessage(count, lastMsg, callback);
    }

    public void getLocalMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        conversation.getLocalMessage(count, lastMsg, callback);
    }

    public void setReadMessage(TIMMessage lastRead, TIMCallBack callback) {
        conversation.setReadMessage(lastRead, callback);
    }

    public long getUnreadMessageNum() {
        return conversation.getUnreadMessageNum();
    }

    public void setDraft(TIMMessageDraft draft) {
        conversation.setDraft(draft);
    }

    public TIMMessageDraft getDraft() {
        return conversation.getDraft();
    }

    public boolean hasDraft() {
        return conversation.hasDraft();
    }
}
