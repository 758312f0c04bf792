/*
 * Base class for chat messages drawn in ChatAdapter rows. Each wraps a TIMMessage, and subclasses
 * supply showMessage, save and getSummary. getBubbleView prepares a row: it sets the time line,
 * the right-side description, the left or right panel with its avatar, and the group sender name.
 * It then returns the bubble container for the subclass to fill. The side depends on both the
 * SDK's isSelf flag and a local flag that setSelf can clear. hasTime stays false until setHasTime
 * runs, so the time line stays hidden until then.
 */
package com.alnolio.pitaya.im.bean;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.ui.adapter.ChatAdapter;

/**
 * 消息基类
 */
public abstract class Message {
    protected final String TAG = "Message";

    /**
     * 消息
     */
    TIMMessage message;

    private boolean hasTime;

    //是否是自己的消息
    private boolean isSelf = true;

    /**
     * Leaves message null. It must be assigned before any method other than getMessage and remove
     * runs, because the rest dereference it.
     */
    public Message() {

    }

    public TIMMessage getMessage() {
        return message;
    }

    /**
     * 显示消息
     *
     * @param holder   界面视图
     * @param activity
     */
    public abstract void showMessage(ChatAdapter.ViewHolder holder, Context activity);

    /**
     * 显示消息发送状态
     *
     * @param viewHolder
     */
    public void showStatus(final ChatAdapter.ViewHolder viewHolder) {
        // Sending shows the spinner, SendSucc hides both indicators, and SendFail shows the error
        // icon. Any other status changes neither view.
        switch (message.status()) {
            case Sending:
                viewHolder.error.setVisibility(View.GONE);
                viewHolder.sending.setVisibility(View.VISIBLE);
                break;
            case SendSucc:
                viewHolder.error.setVisibility(View.GONE);
                viewHolder.sending.setVisibility(View.GONE);
                break;
            case SendFail:
                viewHolder.error.setVisibility(View.VISIBLE);
                viewHolder.sending.setVisibility(View.GONE);
                // A failed send also hides the left panel.
                viewHolder.leftPanel.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns rightMessage for the user's own messages and leftMessage otherwise, after switching
     * the panels. Subclasses add their content to the returned layout, and clearView uses the same
     * choice to empty it.
     */
    public RelativeLayout getBubbleView(ChatAdapter.ViewHolder viewHolder, Context context) {
        //显示消息时间
        viewHolder.systemMessage.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        // The time text is written whether or not hasTime makes the line visible.
        viewHolder.systemMessage.setText(TimeUtils.getChatTimeStr(message.timestamp()));
        showDesc(viewHolder);
        if (isSelf()) {
            viewHolder.leftPanel.setVisibility(View.GONE);
            viewHolder.rightPanel.setVisibility(View.VISIBLE);
            //自己头像显示
            if (!TextUtils.isEmpty(CurUserInfoCache.avatar)) {
                // The user's own avatar comes from CurUserInfoCache.avatar, with head_me as the
                // placeholder. If that cache is empty the image view is left as it was.
                GlideArms.with(context).load(CurUserInfoCache.avatar).circleCrop().placeholder(R.mipmap.head_me).into(viewHolder.rightAvatar);
            }

            return viewHolder.rightMessage;
        } else {
            viewHolder.leftPanel.setVisibility(View.VISIBLE);
            viewHolder.rightPanel.setVisibility(View.GONE);
            //对方头像显示
            if (!TextUtils.isEmpty(faceUrl)) {
                // A faceUrl ending in "mine" loads the fixed service-center icon instead of the
                // URL. A null or empty faceUrl falls back to head_other.
                if (faceUrl.endsWith("mine")) {
                    GlideArms.with(context).load(R.mipmap.icon_servcenter_face).into(viewHolder.leftAvatar);
                } else {
                    GlideArms.with(context).load(faceUrl).circleCrop().placeholder(R.mipmap.head_other).into(viewHolder.leftAvatar);
                }
            } else {
                GlideArms.with(context).load(R.mipmap.head_other).circleCrop().into(viewHolder.leftAvatar);
            }
            //显示发送者名字
            if (message.getConversation() != null && message.getConversation().getType() == TIMConversationType.Group) {
                // Group messages show a sender name: the group name card, then the sender
                // profile's nickname, then the raw sender id, each used only if the one before is
                // empty. For example, an empty name card and nickname "abc" show "abc".
                viewHolder.sender.setVisibility(View.VISIBLE);
                String name = "";
                if (message.getSenderGroupMemberProfile() != null) {
                    name = message.getSenderGroupMemberProfile().getNameCard();
                }
                if (name.equals("") && message.getSenderProfile() != null) {
                    name = message.getSenderProfile().getNickName();
                }
                if (name.equals("")) {
                    name = message.getSender();
                }
                viewHolder.sender.setText(name);
            } else {
                viewHolder.sender.setVisibility(View.GONE);
            }
            return viewHolder.leftMessage;
        }
    }

    /**
     * 删除消息
     */
    public void remove() {
        // Does nothing when no TIMMessage is attached; otherwise it deletes the message through
        // TIMMessageExt.
        if (message != null) {
            new TIMMessageExt(message).remove();
        }
    }

    /**
     * 保存消息，在保存文件消息中用到
     */
    public abstract void save();

    /**
     * 消息摘要
     *
     * @return
     */
    public abstract String getSummary();

    /**
     * 消息预览
     *
     * @return
     */
    String getRevokeSummary() {
        // Non-null only for revoked messages. It is built from getSender(), which gives "" when
        // the sender is missing.
        if (message.status() == TIMMessageStatus.HasRevoked) {
            return getSender() + "撤回了一条消息";
        }
        return null;
    }

    /**
     * 判断是否是撤销消息
     *
     * @param viewHolder
     * @return
     */
    boolean checkRevoke(final ChatAdapter.ViewHolder viewHolder) {
        // For a revoked message, hides both bubble panels and shows getSummary() on the system
        // line. Returns true only in that case.
        if (message.status() == TIMMessageStatus.HasRevoked) {
            viewHolder.leftPanel.setVisibility(View.GONE);
            viewHolder.rightPanel.setVisibility(View.GONE);
            viewHolder.systemMessage.setVisibility(View.VISIBLE);
            viewHolder.systemMessage.setText(getSummary());
            return true;
        }
        return false;
    }

    /**
     * Avatar URL of the other party. Only getBubbleView reads it, for left-side rows.
     */
    public String faceUrl;

    /**
     * 设置是否显示时间(与上一条消息间隔5分钟以上才显示时间)
     *
     * @param lastMsg
     */
    public void setHasTime(TIMMessage lastMsg) {
        // With no previous message the time is always shown. Otherwise the gap must exceed 300 in
        // timestamp() units: 1000 then 1300 hides the time, and 1000 then 1301 shows it.
        if (lastMsg == null) {
            hasTime = true;
        } else {
            hasTime = message.timestamp() - lastMsg.timestamp() > 5 * 60;
        }
    }

    public boolean getHasTime() {
        return hasTime;
    }

    public boolean isSelf() {
        // Both flags must be true. A message the SDK marks as the user's own is still drawn on the
        // left after setSelf(false), while setSelf(true) cannot move another party's message to
        // the right.
        return message.isSelf() && isSelf;
    }

    public boolean isSendFail() {
        return message.status() == TIMMessageStatus.SendFail;
    }

    protected void clearView(ChatAdapter.ViewHolder holder, Context context) {
        // getBubbleView runs twice, and each call reapplies the panel, avatar and name setup. Both
        // calls return the same container, because isSelf() does not change between them.
        getBubbleView(holder, context).removeAllViews();
        getBubbleView(holder, context).setOnClickListener(null);
    }

    /**
     * 获取消息发送方
     *
     * @return 发送方ID
     */
    public String getSender() {
        return message.getSender() == null ? "" : message.getSender();
    }

    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    private void showDesc(ChatAdapter.ViewHolder viewHolder) {
        // Null and empty descriptions both hide rightDesc. The check runs for left-side rows as
        // well.
        if (desc == null || "".equals(desc)) {
            viewHolder.rightDesc.setVisibility(View.GONE);
        } else {
            viewHolder.rightDesc.setVisibility(View.VISIBLE);
            viewHolder.rightDesc.setText(desc);
        }
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }
}
