/*
 * Renders each answer in a Q&A thread as an item_qa_answer row. The row shows the praise state
 * from approval, the author name, the formatted creation time, an avatar loaded through the
 * injected ImageLoader, and the answer text. When parentMemberName is set, the text is prefixed
 * with 回复@name: and that prefix is coloured orange. mImageLoader is field-injected, so it must be
 * set before any row is bound.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryAnswerBean;

import javax.inject.Inject;

public class QAAnswerListAdapter extends BaseQuickAdapter<QueryAnswerBean.ListBean, BaseViewHolder> {

    @Inject
    public QAAnswerListAdapter() {
        super(R.layout.item_qa_answer);
    }

    @Inject
    ImageLoader mImageLoader;

    @Override
    protected void convert(BaseViewHolder helper, QueryAnswerBean.ListBean item) {
        // Both branches set the icon and the text colour, so a reused row never shows the praise
        // state of the previous answer.
        if (!item.approval) {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.w_dianzan_normal);
            helper.setTextColor(R.id.tv_praise, Color.parseColor("#ff999999"));

        } else {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.w_dianzan_selected);
            helper.setTextColor(R.id.tv_praise, Color.parseColor("#FF8634"));
        }

        helper.setText(R.id.tv_member_name, item.memberName)
                .setText(R.id.tv_create_time, DateUtils.getDateToString(item.createTime));
        // A null fileUrl is passed on as an empty string, and the placeholder image is given for
        // the avatar view.
        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                .builder()
                .url(StringUtils.null2EmptyStr(item.fileUrl))
                .placeholder(R.mipmap.w_default_yellow)
                .imageView((ImageView) helper.getView(R.id.iv_avatar))
                .build());


        if (TextUtils.isEmpty(item.parentMemberName)) {
            // String.valueOf turns a null content into the text null instead of throwing.
            helper.setText(R.id.tv_content, String.valueOf(item.content));
        } else {
            String content = "回复@" + item.parentMemberName + ":" + item.content;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff6602"));
            // The span runs from the @ through the first colon inclusive, so in 回复@abc:hi it
            // colours @abc:. If parentMemberName itself holds a colon, the span stops at that
            // colon.
            spannableStringBuilder.setSpan(foregroundColorSpan, content.indexOf("@"), content.indexOf(":") + 1, android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setText(R.id.tv_content, spannableStringBuilder);
        }

    }
}
