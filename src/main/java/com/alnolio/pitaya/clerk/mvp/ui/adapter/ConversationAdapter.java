/*
 * Renders each Conversation as a chat row with its name, last message summary and last message
 * time formatted by TimeUtil. The summary takes one colour when it contains the conversation_draft
 * string and another otherwise. The avatar comes from a local resource or a remote URL, and an
 * unread badge picks its background by the count's size.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.support.utils.TimeUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.im.bean.Conversation;

import javax.inject.Inject;

public class ConversationAdapter extends BaseQuickAdapter<Conversation, BaseViewHolder> {
    @Inject
    public ConversationAdapter() {
        super(R.layout.item_conversation);
    }

    @Override
    protected void convert(BaseViewHolder helper, Conversation item) {
        helper.setText(R.id.tv_chat_name, item.getName())
                .setText(R.id.tv_chat_content, item.getLastMessageSummary())
                .setText(R.id.tv_chat_time, TimeUtil.getTimeStr(item.getLastMessageTime()));
        // The draft check is a substring match, so any summary that contains the
        // conversation_draft text anywhere gets the draft colour.
        if (item.getLastMessageSummary().contains(ArmsUtils.getString(mContext, R.string.conversation_draft))) {
            helper.setTextColor(R.id.tv_chat_content, Color.parseColor("#E21D2C"));
        } else {
            helper.setTextColor(R.id.tv_chat_content, Color.parseColor("#8F8F8F"));
        }
        // 设置头像
        if (TextUtils.isEmpty(item.getAvatarUrl())) {
            // With no URL, null or empty, the avatar falls back to the resource id from
            // getAvatar(); otherwise Glide loads the URL at original size with a circle crop.
            helper.setImageResource(R.id.iv_chat_avator, item.getAvatar());
        } else {
            GlideArms.with(mContext)
                    .load(item.getAvatarUrl())
                    .override(Target.SIZE_ORIGINAL)
                    .circleCrop()
                    .into((ImageView) helper.getView(R.id.iv_chat_avator));
        }

        long unRead = item.getUnreadNum();
        // A count of zero or less hides the badge. From 1 to 9 the point1 background holds the
        // number; from 10 up point2 is used, and above 99 the text becomes the time_more string,
        // so 150 shows that string on point2.
        if (unRead <= 0) {
            helper.setVisible(R.id.unread_num, false);
        } else {
            helper.setVisible(R.id.unread_num, true);
            String unReadStr;
            unReadStr = String.valueOf(unRead);
            if (unRead < 10) {
                helper.setBackgroundRes(R.id.unread_num, R.mipmap.point1);
            } else {
                helper.setBackgroundRes(R.id.unread_num, R.mipmap.point2);
                if (unRead > 99) {
                    unReadStr = ArmsUtils.getString(mContext, R.string.time_more);
                }
            }
            helper.setText(R.id.unread_num, unReadStr);
        }
    }
}
