/*
 * Binds each live chat message: the bubble background by sender, then the message text, the
 * nickname and a chat-style time string.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;

import javax.inject.Inject;

/**
 * 企业直播聊天消息：昵称、时间与气泡（自己的消息用另一种气泡）
 */
public class UnicornLiveMsgAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    @Inject
    public UnicornLiveMsgAdapter() {
        super(R.layout.item_chat_content_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // Both branches set the bubble, since rows are recycled.
        helper.setBackgroundRes(R.id.tv_chat_content_msg, item.isSelf() ? R.drawable.qingpao : R.drawable.bg_bubble_gray);
        helper.setText(R.id.tv_chat_content_msg, item.text);
        helper.setText(R.id.nickname, item.nickname);
        // A timestamp of 0 or less leaves the time empty instead of formatting it; like the
        // bubble, the time is set on every bind.
        helper.setText(R.id.time, item.msgTimeStamp > 0 ? TimeUtils.getChatTimeStr(item.msgTimeStamp) : "");
    }
}
