/*
 * Binds chat messages into rows of the item_chat_content_new layout. BaseQuickAdapter calls
 * convert once per shown row, which fills in the text, the nickname and a timestamp formatted from
 * msgTimeStamp.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.live.MessageBean;
import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.utils.TimeUtil;

import javax.inject.Inject;

@PerActivity
public class NewChatAdapter extends BaseQuickAdapter<MessageBean,BaseViewHolder> {

    public static final int REVERSE = 0x2;

    @Inject
    public NewChatAdapter(Context context){
        super(R.layout.item_chat_content_new);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {

        // Both branches set the bubble because row views are reused, so a row that once showed a
        // sent message must be reset for a received one.
        if (item.isSelf()){
            helper.setBackgroundRes(R.id.tv_chat_content_msg,R.drawable.qingpao);
        }else {
            helper.setBackgroundRes(R.id.tv_chat_content_msg,R.drawable.bg_bubble_gray);
        }
        helper.setText(R.id.tv_chat_content_msg,item.text);
        helper.setText(R.id.nickname,item.nickname);
        helper.setText(R.id.time, TimeUtil.getChatTimeStr(item.msgTimeStamp));

    }
}
