/*
 * Adapts an IM SDK conversation for a friend or a group to a Conversation row. The peer id becomes
 * identify, and for one-to-one chats the name and avatar URL come from the friend list. Unread
 * counts and drafts are read from the SDK each time they are asked for. The last message is not
 * fetched here: until setLastMessage is called, the time is 0 and the summary is empty unless a
 * draft exists.
 */
package com.alnolio.pitaya.im.bean;

import android.text.TextUtils;

import com.jess.arms.utils.ArmsUtils;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;

/**
 * 好友或群聊的会话
 */
public class NomalConversation extends Conversation {

    private TIMConversation conversation;

    //最后一条消息
    private Message lastMessage;

    public NomalConversation(TIMConversation conversation) {
        this.conversation = conversation;
        identify = conversation.getPeer();
    }

    public TIMConversationType getType() {
        return conversation.getType();
    }

    /**
     * A friend shows the name and face from the friend list; others their id.
     */
    @Override
    public String getName() {
        // name is recomputed and stored on each call, so a friend-list change shows up the next
        // time. A C2C peer missing from the list falls back to its id.
        if (conversation.getType() == TIMConversationType.C2C) {
            FriendProfile profile = FriendshipInfo.getInstance().getProfile(identify);
            name = profile == null ? identify : profile.getName();
        } else {
            name = identify;
        }
        return name;
    }

    @Override
    public int getAvatar() {
        return R.mipmap.head_other;
    }

    @Override
    public String getAvatarUrl() {
        if (conversation.getType() == TIMConversationType.C2C) {
            FriendProfile profile = FriendshipInfo.getInstance().getProfile(identify);
            return profile == null ? null : profile.getAvatarUrl();
        }
        return null;
    }

    /**
     * A draft shows first, after the draft label; then the last message.
     */
    @Override
    public String getLastMessageSummary() {
        TIMConversationExt ext = new TIMConversationExt(conversation);
        // This never returns null. A draft wins over the last message, and a missing or empty
        // summary becomes the empty string.
        if (ext.hasDraft()) {
            TIMMessageDraft draft = ext.getDraft();
            return ArmsUtils.getString(GlobalContext.getContext(), R.string.conversation_draft)
                    + TextMessage.getString(draft.getElems(), GlobalContext.getContext());
        }
        if (lastMessage == null) {
            return "";
        }
        String summary = lastMessage.getSummary();
        return TextUtils.isEmpty(summary) ? "" : summary;
    }

    @Override
    public long getLastMessageTime() {
        if (lastMessage == null) {
            // Returning 0 sorts a conversation without a last message after every conversation
            // with a positive time.
            return 0;
        }
        return lastMessage.getMessage().timestamp();
    }

    @Override
    public long getUnreadNum() {
        return new TIMConversationExt(conversation).getUnreadMessageNum();
    }

    /**
     * 设置最后一条消息
     */
    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }
}
