/*
 * Fills item_conversation rows from Conversation objects: the name, the last-message summary and
 * its formatted time, an avatar from a URL or a local drawable, and an unread badge.
 */
package com.alnolio.pitaya.clerk.chat.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.support.utils.TimeUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.model.Conversation;

import javax.inject.Inject;

/**
 * Conversation row: name, last message and its time, avatar and unread badge.
 */
public class ConversationAdapter extends BaseQuickAdapter<Conversation, BaseViewHolder> {

    @Inject
    public ConversationAdapter() {
        super(R.layout.item_conversation);
    }

    @Override
    protected void convert(BaseViewHolder helper, Conversation item) {
        // A last-message time of 0 means there is no message, so the time text is left empty
        // instead of formatting zero.
        helper.setText(R.id.tv_chat_name, item.getName())
                .setText(R.id.tv_chat_content, item.getLastMessageSummary())
                .setText(R.id.tv_chat_time, item.getLastMessageTime() == 0 ? "" : TimeUtil.getTimeStr(item.getLastMessageTime()));
        ImageView avatar = helper.getView(R.id.iv_chat_avator);
        // With no avatar URL, the drawable id from getAvatar is shown as is. Otherwise that same
        // id is Glide's placeholder while the URL loads.
        if (TextUtils.isEmpty(item.getAvatarUrl())) {
            avatar.setImageResource(item.getAvatar());
        } else {
            Glide.with(mContext).load(item.getAvatarUrl())
                    .apply(RequestOptions.circleCropTransform().placeholder(item.getAvatar()))
                    .into(avatar);
        }
        long unRead = item.getUnreadNum();
        // A count of zero or below hides the badge.
        if (unRead <= 0) {
            helper.setVisible(R.id.unread_num, false);
        } else {
            helper.setVisible(R.id.unread_num, true);
            // The badge text is capped: 150 shows "99+", 99 shows "99" and 1 shows "1".
            helper.setText(R.id.unread_num, unRead > 99 ? "99+" : String.valueOf(unRead));
        }
    }
}
