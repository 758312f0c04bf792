package com.alnolio.pitaya.clerk.chat.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageStatus;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.adapter.ChatAdapter;

/**
 * A chat message as the chat list shows it: wraps the IM message and draws its bubble.
 */
public abstract class Message {

    TIMMessage message;

    /** The other side's avatar, shown beside messages that are not our own. */
    public String faceUrl;

    private boolean hasTime;
    private boolean isSelf = true;
    private String desc;

    public TIMMessage getMessage() {
        return message;
    }

    /**
     * Draws this message into the row.
     */
    public abstract void showMessage(ChatAdapter.ViewHolder holder, Context context);

    /**
     * A one-line text of the message, for conversation lists.
     */
    public abstract String getSummary();

    /**
     * Shows the sending / failed state of our own message.
     */
    public void showStatus(ChatAdapter.ViewHolder holder) {
        switch (message.status()) {
            case Sending:
                holder.error.setVisibility(View.GONE);
                holder.sending.setVisibility(View.VISIBLE);
                break;
            case SendFail:
                holder.error.setVisibility(View.VISIBLE);
                holder.sending.setVisibility(View.GONE);
                break;
            default:
                holder.error.setVisibility(View.GONE);
                holder.sending.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sets the time line, the description, the avatars and the side, and returns the emptied
     * bubble to fill.
     */
    protected RelativeLayout getBubbleView(ChatAdapter.ViewHolder holder, Context context) {
        holder.systemMessage.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        holder.systemMessage.setText(TimeUtils.getChatTimeStr(message.timestamp()));
        if (TextUtils.isEmpty(desc)) {
            holder.rightDesc.setVisibility(View.GONE);
        } else {
            holder.rightDesc.setVisibility(View.VISIBLE);
            holder.rightDesc.setText(desc);
        }
        RelativeLayout bubble;
        if (isSelf()) {
            holder.leftPanel.setVisibility(View.GONE);
            holder.rightPanel.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(CurUserInfoCache.avatar)) {
                Glide.with(context).load(CurUserInfoCache.avatar)
                        .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.head_me))
                        .into(holder.rightAvatar);
            }
            bubble = holder.rightMessage;
        } else {
            holder.leftPanel.setVisibility(View.VISIBLE);
            holder.rightPanel.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(faceUrl)) {
                Glide.with(context).load(faceUrl)
                        .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.head_other))
                        .into(holder.leftAvatar);
            } else {
                Glide.with(context).load(R.drawable.head_other)
                        .apply(RequestOptions.circleCropTransform())
                        .into(holder.leftAvatar);
            }
            bubble = holder.leftMessage;
        }
        bubble.removeAllViews();
        bubble.setOnClickListener(null);
        return bubble;
    }

    /**
     * Shows the time above this message when it is more than five minutes after lastMsg (or the
     * first one).
     */
    public void setHasTime(TIMMessage lastMsg) {
        hasTime = lastMsg == null || message.timestamp() - lastMsg.timestamp() > 5 * 60;
    }

    public boolean getHasTime() {
        return hasTime;
    }

    public boolean isSelf() {
        return message.isSelf() && isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public boolean isSendFail() {
        return message.status() == TIMMessageStatus.SendFail;
    }

    public String getSender() {
        return message.getSender() == null ? "" : message.getSender();
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
