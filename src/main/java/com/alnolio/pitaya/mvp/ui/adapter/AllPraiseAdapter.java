/*
 * Binds one row in one of two modes. setPraise sets the mode for the whole list. In praise mode,
 * convert reads the base fields (baseNickname, baseUserAvatar); otherwise it reads nickname and
 * userAvatar. The avatar loads circle-cropped, with a placeholder.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.PraiseCommentBean;

import javax.inject.Inject;

/**
 * 点赞行（谁赞了我的哪条评论）或评论行（谁回复了我的哪条评论）
 */
public class AllPraiseAdapter extends BaseQuickAdapter<PraiseCommentBean.ListBean, BaseViewHolder> {
    /**
     * False by default, so rows show reply mode until setPraise(true). Rows already bound keep
     * their text until they are rebound.
     */
    private boolean mIsPraise;

    @Inject
    public AllPraiseAdapter() {
        super(R.layout.item_all_praise);
    }

    public void setPraise(boolean isPraise) {
        this.mIsPraise = isPraise;
    }

    @Override
    protected void convert(BaseViewHolder helper, PraiseCommentBean.ListBean item) {
        String who = mIsPraise ? item.baseNickname : item.nickname;
        String avatar = mIsPraise ? item.baseUserAvatar : item.userAvatar;
        helper.setText(R.id.tv_nickname, who == null ? "" : who)
                .setText(R.id.tv_action, mIsPraise ? "赞了你的评论" : "回复了你的评论")
                .setText(R.id.tv_content, mIsPraise ? item.content : item.content + (item.baseContent == null ? "" : "\n//" + item.baseContent))
                .setText(R.id.tv_time, item.commentTimeShow == null ? "" : item.commentTimeShow)
                .setText(R.id.tv_course_name, item.course == null ? "" : "《" + item.course.courseName + "》");
        GlideArms.with(mContext).load(avatar)
                .placeholder(R.mipmap.w_default_yellow)
                .transform(new CircleCrop())
                .into((ImageView) helper.getView(R.id.iv_avatar));
    }
}
