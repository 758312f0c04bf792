/*
 * Fills a system message row with the title, the content and the preformatted createTimeShow,
 * replacing each null with an empty string, and toggles an unread dot.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.SystemNotificationBean;

import javax.inject.Inject;

/**
 * 系统消息行：标题、内容和时间；未读的带红点
 */
public class SystemNotificationAdapter extends BaseQuickAdapter<SystemNotificationBean.MessageBean, BaseViewHolder> {

    @Inject
    public SystemNotificationAdapter() {
        super(R.layout.item_system_notification);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNotificationBean.MessageBean item) {
        // setGone(id, true) makes the view visible, so the dot shows only when isRead is 0; any
        // other value, such as 1, hides it.
        helper.setText(R.id.tv_title, item.title == null ? "" : item.title)
                .setText(R.id.tv_content, item.content == null ? "" : item.content)
                .setText(R.id.tv_time, item.createTimeShow == null ? "" : item.createTimeShow)
                .setGone(R.id.iv_unread_dot, item.isRead == 0);
    }
}
