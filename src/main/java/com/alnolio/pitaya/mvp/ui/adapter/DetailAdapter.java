/*
 * Binds replies in a comment detail list. A top divider is drawn only at adapter position 1, and
 * replies aimed at another comment get a "回复name:" prefix with the name coloured. Avatar taps are
 * forwarded as child clicks.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;

import javax.inject.Inject;

public class DetailAdapter extends BaseQuickAdapter<CourseIntroResponse.CommentBean, BaseViewHolder> {


    @Inject
    public DetailAdapter() {
        super(R.layout.item_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseIntroResponse.CommentBean item) {

        // Only the row at adapter position 1 shows top_line, and every other row removes it.
        if (helper.getAdapterPosition() == 1) {
            helper.setGone(R.id.top_line, true);
        } else {
            helper.setGone(R.id.top_line, false);
        }

        helper.setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_date, item.commentTimeShow);
        // An isReplyComment of 0 builds the prefixed text, and any other value shows the bare
        // content.
        if (item.isReplyComment == 0) {
            String content = "回复" + item.getBaseNickname() + ":" + item.content;
            SpannableString spannableString = new SpannableString(content);
            // The span runs from index 2, just after the two-character "回复", to the first colon,
            // so "回复abc:hi" colours characters 2 to 4. A colon inside the nickname would end the
            // colouring early.
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color5378AB)), 2, content.indexOf(":"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_content, spannableString);
        } else {
            helper.setText(R.id.tv_content, item.content);
        }
        GlideArms.with(mContext)
                .load(item.userAvatar)
                .placeholder(R.mipmap.place_holder_avatar2)
                .transform(new CircleCrop())
                .into((ImageView) helper.getView(R.id.iv_avatar));
        // Avatar clicks reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.iv_avatar);
    }
}
