package com.alnolio.pitaya.clerk.chat.model;

import android.text.TextUtils;

import com.tencent.TIMConversation;
import com.tencent.TIMUserProfile;
import com.alnolio.pitaya.R;

/**
 * A one-to-one (or group) IM conversation in the conversation list.
 */
public class NomalConversation extends Conversation {

    private final TIMConversation conversation;
    private Message lastMessage;
    /** The peer as last seen on one of its messages. */
    private TIMUserProfile peerProfile;

    public NomalConversation(TIMConversation conversation) {
        this.conversation = conversation;
        this.identify = conversation.getPeer();
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
        if (lastMessage != null && !lastMessage.getMessage().isSelf()
                && lastMessage.getMessage().getSenderProfile() != null) {
            peerProfile = lastMessage.getMessage().getSenderProfile();
        }
    }

    private TIMUserProfile profile() {
        return peerProfile;
    }

    @Override
    public String getAvatarUrl() {
        TIMUserProfile profile = profile();
        return profile == null ? null : profile.getFaceUrl();
    }

    @Override
    public int getAvatar() {
        return R.drawable.head_other;
    }

    /**
     * The remark, else the nickname, else the id.
     */
    @Override
    public String getName() {
        TIMUserProfile profile = profile();
        if (profile != null) {
            if (!TextUtils.isEmpty(profile.getRemark())) {
                return profile.getRemark();
            }
            if (!TextUtils.isEmpty(profile.getNickName())) {
                return profile.getNickName();
            }
        }
        return identify;
    }

    @Override
    public String getLastMessageSummary() {
        if (conversation.hasDraft()) {
            TextMessage draft = new TextMessage(TextMessage.getString(conversation.getDraft().getElems(), null));
            if (lastMessage == null || lastMessage.getMessage().timestamp() < draft.getMessage().timestamp()) {
                return "[草稿]" + draft.getSummary();
            }
        }
        if (lastMessage == null) {
            return "";
        }
        String summary = lastMessage.getSummary();
        return summary == null ? "" : summary;
    }

    @Override
    public long getLastMessageTime() {
        return lastMessage == null ? 0 : lastMessage.getMessage().timestamp();
    }

    @Override
    public long getUnreadNum() {
        return conversation.getUnreadMessageNum();
    }

    /**
     * Marks all of the conversation's messages as read.
     */
    public void readAllMessage() {
        conversation.setReadMessage();
    }
}
