/*
 * Binds task rows. The title is prefixed with a bracketed category label, and a matching icon is
 * chosen from taskType. The time text is either an "unlimited" label or a start–end range,
 * depending on timeType. The row at the last data index hides its divider.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TaskResultBean;

import javax.inject.Inject;

public class TaskAdapter extends BaseQuickAdapter<TaskResultBean.ListBean, BaseViewHolder> {

    @Inject
    public TaskAdapter() {
        super(R.layout.study_item_task);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskResultBean.ListBean bean) {
        // With 4 items, position 3 gets its divider GONE and positions 0 to 2 show it.
        if (holder.getLayoutPosition() == (mData.size() - 1)) {
            holder.setGone(R.id.view_divider, false);
        } else {
            holder.setGone(R.id.view_divider, true);
        }
        // Types 1 to 5 are exam, homework, questionnaire, vote and share. Any other value writes
        // neither the title nor the icon.
        switch (bean.taskType) {
            case 1:
                holder.setText(R.id.tv_title, "【考试】" + StringUtils.null2EmptyStr(bean.taskTitle));
                holder.setImageResource(R.id.iv_file_icon, R.mipmap.w_kaoshi);
                break;
            case 2:
                holder.setText(R.id.tv_title, "【作业】" + StringUtils.null2EmptyStr(bean.taskTitle));
                holder.setImageResource(R.id.iv_file_icon, R.mipmap.w_homework_icon);
                break;
            case 3:
                holder.setText(R.id.tv_title, "【问卷】" + StringUtils.null2EmptyStr(bean.taskTitle));
                holder.setImageResource(R.id.iv_file_icon, R.mipmap.w_dajuan);
                break;
            case 4:
                holder.setText(R.id.tv_title, "【投票】" + StringUtils.null2EmptyStr(bean.taskTitle));
                holder.setImageResource(R.id.iv_file_icon, R.mipmap.w_vote_icon);
                break;
            case 5:
                holder.setText(R.id.tv_title, "【分享】" + StringUtils.null2EmptyStr(bean.taskTitle));
                holder.setImageResource(R.id.iv_file_icon, R.mipmap.w_share_icon);
                break;

        }
        // Comparing with the constant first means a null timeType takes the range branch. Only
        // "NO" shows 不限. Every other value shows startTime and endTime, each as MM.dd HH:mm,
        // joined by " ~ ".
        if ("NO".equals(bean.timeType)) {
            holder.setText(R.id.tv_time, "不限");
        } else {
            holder.setText(R.id.tv_time, TimeUtils.getFormatTime(bean.startTime, "MM.dd HH:mm") + " ~ " + TimeUtils.getFormatTime(bean.endTime, "MM.dd HH:mm"));
        }
    }
}
