/*
 * Renders each comment under a question as an item_qa_second row with the praise state, author,
 * creation time, text, like and reply counters, and the avatar. On every bind, ll_praise is
 * registered as a child click target, so the adapter's child-click listener receives praise taps
 * together with the row position. Counters that are zero show a label string instead of the digit
 * 0.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryQuestionBean;

import javax.inject.Inject;

public class QASecondListAdapter extends BaseQuickAdapter<QueryQuestionBean.QuestionBean.TenantQuestionCommentDTOListBean, BaseViewHolder> {

    @Inject
    public QASecondListAdapter() {
        super(R.layout.item_qa_second);
    }

    @Inject
    ImageLoader mImageLoader;

    @Override
    protected void convert(BaseViewHolder helper, QueryQuestionBean.QuestionBean.TenantQuestionCommentDTOListBean item) {
        helper.addOnClickListener(R.id.ll_praise);
        // Both branches set the icon and the colour, so praise state never carries over between
        // reused rows.
        if (!item.approval) {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.w_dianzan_normal);
            helper.setTextColor(R.id.tv_praise, Color.parseColor("#ff999999"));


        } else {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.w_dianzan_selected);
            helper.setTextColor(R.id.tv_praise, Color.parseColor("#FF8634"));
        }
        // createTime is unboxed with longValue(), which throws if it is null. String.valueOf
        // renders a null content as the text null.
        helper.setText(R.id.tv_member_name, item.memberName)
                .setText(R.id.tv_create_time, DateUtils.getDateToString(item.createTime.longValue()))
                .setText(R.id.tv_content, String.valueOf(item.content));
        // A likeNumber of 0 shows the label_praise text, and any other value shows its digits, so
        // 7 gives 7.
        if (item.likeNumber != 0) {
            helper.setText(R.id.tv_praise, String.valueOf(item.likeNumber));
        } else {
            helper.setText(R.id.tv_praise, mContext.getString(R.string.label_praise));
        }

        // The same rule applies to replies: a commentCount of 0 shows label_reply, and otherwise
        // the number is shown.
        if (item.commentCount != 0) {
            helper.setText(R.id.tv_message_num, String.valueOf(item.commentCount));
        } else {
            helper.setText(R.id.tv_message_num, mContext.getString(R.string.label_reply));
        }

        // A null fileUrl becomes an empty string before it is handed to the loader.
        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                .builder()
                .url(StringUtils.null2EmptyStr(item.fileUrl))
                .placeholder(R.mipmap.w_default_yellow)
                .imageView((ImageView) helper.getView(R.id.iv_avatar))
                .build());


    }
}
