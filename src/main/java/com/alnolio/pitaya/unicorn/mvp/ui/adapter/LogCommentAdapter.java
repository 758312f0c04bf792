package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogResultBean;

import java.util.List;

/**
 * The comments under a work log as one flat list: each comment (a header item) followed by its
 * answers (non-header items), which are indented and name the member they answer.
 */
public class LogCommentAdapter extends BaseQuickAdapter<LogResultBean.LogListBean.WorkLogCommentDTOListBean, BaseViewHolder> {

    public LogCommentAdapter(@Nullable List<LogResultBean.LogListBean.WorkLogCommentDTOListBean> data) {
        super(R.layout.item_log_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogResultBean.LogListBean.WorkLogCommentDTOListBean item) {
        String name = item.avatarPreview == null ? "" : StringUtils.null2EmptyStr(item.avatarPreview.memberName);
        // An answer reads "A 回复 B"; a comment shows its author alone.
        if (!item.isHeader && !TextUtils.isEmpty(item.toMemberName)) {
            name = name + " 回复 " + item.toMemberName;
        }
        helper.setText(R.id.tv_user_name, name)
                .setText(R.id.tv_date, DateUtils.getDateToString4(item.createTime))
                .setText(R.id.tv_content, StringUtils.null2EmptyStr(item.content));
        // Answers sit under their comment: the indent spacer shows only for them.
        helper.setGone(R.id.view_answer_indent, !item.isHeader);

        ImageView avatar = helper.getView(R.id.iv_user_avator);
        GlideArms.with(mContext)
                .load(item.avatarPreview == null ? "" : StringUtils.null2EmptyStr(item.avatarPreview.url))
                .placeholder(R.mipmap.w_default_yellow)
                .transform(new CircleCrop())
                .into(avatar);
    }
}
